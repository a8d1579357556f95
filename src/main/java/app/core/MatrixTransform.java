/*
 * Single-method callback that receives an Android Matrix to act on.
 */
package app.core;

import android.graphics.Matrix;

public interface MatrixTransform {
    void transform(Matrix matrix);
}
