/*
 * Groups one track's info, sample table and output sink with a mutable current index. A
 * TrueHdRechunker is created only when the track's format MIME type is audio/true-hd; otherwise
 * that field is null.
 */
package app.core;

public final class TrackBundle {
     public final TrueHdRechunker trueHdHelper;
     public int currentIndex;
     public final TrackInfo format;
     public final SampleTable extractor;
     public final TrackSink output;

     public TrackBundle(TrackInfo paramTrack, SampleTable paramTable, TrackSink paramOutput) {
          this.format = paramTrack;
          this.extractor = paramTable;
          this.output = paramOutput;
          this.trueHdHelper = "audio/true-hd".equals(paramTrack.format.mimeType) ? new TrueHdRechunker() : null;
     }
}
