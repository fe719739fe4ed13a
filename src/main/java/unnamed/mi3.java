/*
 * Interface of 38 single-letter methods over Android drawing types. Its members are void methods
 * taking one float, int or boolean, no-argument methods returning int, float or boolean, and calls
 * receiving a Canvas, Matrix or Outline. n takes four ints named left, top, right and bottom and
 * returns a boolean, and x takes fg1, b09 and uu4 values.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;

public interface mi3 {
    int A();

    void B(float value);

    void C(int value);

    void D(float value);

    int E();

    boolean F();

    void G(boolean value);

    void H(float value);

    void I(int value);

    void J(float value);

    void K(Matrix matrix);

    float L();

    int a();

    int b();

    float c();

    void d(float value);

    void e(int value);

    int f();

    void g();

    void h(Canvas canvas);

    int i();

    void j(float value);

    void k(float value);

    void l(float value);

    void m(boolean value);

    boolean n(int left, int top, int right, int bottom);

    void o();

    void p(float value);

    void q(float value);

    void r(float value);

    void s(int value);

    void t(int value);

    boolean u();

    void v(Outline outline);

    boolean w();

    void x(fg1 canvas, b09 path, uu4 block);

    void y(float value);

    boolean z();
}
