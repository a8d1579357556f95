// Stand-in for the SVG library's parser, wrapping AndroidSVG (only the members this app calls).
package app.core;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.InputStream;

public final class SvgParser {
    public SvgDocument parse(InputStream in) throws SVGParseException {
        return new SvgDocument(SVG.getFromInputStream(in));
    }
}
