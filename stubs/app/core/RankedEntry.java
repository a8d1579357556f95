// Stand-in for the ads SDK's ranked shingle entry (only the members this app calls).
package app.core;

public final class RankedEntry implements Comparable<RankedEntry> {
    public final int rank;
    public final long weight;
    public final String text;

    public RankedEntry(int rank, long weight, String text) {
        this.rank = rank;
        this.weight = weight;
        this.text = text;
    }

    @Override
    public int compareTo(RankedEntry other) {
        return rank != other.rank ? Integer.compare(rank, other.rank) : Long.compare(weight, other.weight);
    }
}
