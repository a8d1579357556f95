// Stand-in for the media library's frame info.
package app.core;

public class FrameInfo {
}
