// Stand-in for the ads SDK's ad request.
package core;

public final class AdRequest {
}
