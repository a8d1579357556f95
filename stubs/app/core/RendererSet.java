// Stand-in for the media library's set of frame targets.
package app.core;

public class RendererSet {
    public RenderTarget[] renderers = new RenderTarget[0];
}
