/*
 * One collector class whose emit behavior is chosen by the type code given at construction, with
 * target cast to a different class in each case. Each case pushes the emitted value into its
 * target and returns ruc.a. The two forwarding cases instead pass back the result of s46.e() when
 * the downstream call returns that value.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.paging.CombinedLoadStates;

import java.util.List;

public final class SwitchCollector implements al4 {
    public final int type;
    public final Object target;

    public SwitchCollector(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object emit(Object object,
                             vb2 continuation) {
        Object unit = ruc.a;
        int type = this.type;
        boolean flag = true;
        Object target = this.target;

        switch (type) {
            case 0: {
                boolean result = (Boolean) object;
                ((g88) target).setValue(ap0.a(result));
                return unit;
            }
            case 1: {
                float floatValue = ((Number) object).floatValue();
                ((z38) target).g.d(floatValue);
                return unit;
            }
            case 2: {
                Object sent = ((m91) target).send(object, continuation);
                // The value from s46.e() is handed back unchanged, so the caller sees the same
                // result that send gave.
                return sent == s46.e() ? sent : unit;
            }
            case 3: {
                CombinedLoadStates combinationState = (CombinedLoadStates) object;
                ((n17) target).d.setValue(combinationState);
                return unit;
            }
            case 4: {
                Object emitted = ((vm4) target).emit(object, continuation);
                return emitted == s46.e() ? emitted : unit;
            }
            case 5: {
                // A qda result supplies its b field cast to Drawable, and a d59 result supplies
                // its b field directly. Any other r95 subtype throws sr4.
                r95 imageResult = (r95) object;
                aa5 painter = (aa5) target;
                Drawable drawable;
                if (imageResult instanceof qda) {
                    drawable = (Drawable) ((qda) imageResult).b;
                } else {
                    if (!(imageResult instanceof d59)) {
                        throw new sr4();
                    }
                    drawable = ((d59) imageResult).b;
                }
                v6a newObserver = null;
                ox8 resource;
                // A BitmapDrawable becomes fl0 around its bitmap, a ColorDrawable becomes gt1 with
                // its converted color, and any other drawable becomes lr3 around its mutate()
                // result. A null drawable gives a null resource.
                if (drawable != null) {
                    painter.getClass();
                    if (drawable instanceof BitmapDrawable) {
                        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                        jw.q("bitmap", bitmap);
                        un imageBitmap = androidx.compose.ui.graphics.a.j(bitmap);
                        resource = new fl0(imageBitmap);
                    } else if (drawable instanceof ColorDrawable) {
                        long color = androidx.compose.ui.graphics.a.b(((ColorDrawable) drawable).getColor());
                        resource = new gt1(color);
                    } else {
                        Drawable mutated = drawable.mutate();
                        jw.q("mutate()", mutated);
                        resource = new lr3(mutated);
                    }
                } else {
                    resource = null;
                }
                ox8 current = painter.j();
                // This is a reference comparison, and a non-null drawable always yields a new
                // object, so the swap happens on every such emission. For example, if current is a
                // v6a, it gets b(), a v6a resource gets c(), and then both drawable and resource
                // are stored. Null followed by null skips the swap.
                if (resource != current) {
                    v6a oldObserver;
                    if (current instanceof v6a) {
                        oldObserver = (v6a) current;
                    } else {
                        oldObserver = null;
                    }
                    if (oldObserver != null) {
                        oldObserver.b();
                    }
                    if (resource instanceof v6a) {
                        newObserver = (v6a) resource;
                    }
                    if (newObserver != null) {
                        newObserver.c();
                    }
                    painter.w0.setValue(drawable);
                    painter.z0.setValue(resource);
                }
                rvb size = imageResult.a();
                jw.r("<set-?>", size);
                // The size is stored on every emission, whether or not the resource changed.
                painter.v0.setValue(size);
                return unit;
            }
            case 6: {
                int count = ((Number) object).intValue();
                hh9 holder = (hh9) target;
                holder.getClass();
                // flag ends true only for counts above 1. For example, 2 gives true, while 1, 0 or
                // negative counts give false.
                if (count <= 1) {
                    flag = false;
                }
                oub state = holder.w;
                // The compare-and-set through state.j is retried until it succeeds in writing
                // flag. It runs only when the stored value differs from flag.
                if (flag != ((Boolean) state.getValue()).booleanValue()) {
                    Object expected;
                    do {
                        Object value;
                        expected = value = state.getValue();
                        ((Boolean) value).booleanValue();
                    } while (!state.j(expected, flag));
                }
                return unit;
            }
            case 7: {
                f3a result2 = (f3a) target;
                // flag is still true here, so the test reduces to result2.g != m58.a. The first
                // emission stores its value in g, and a second emission then throws.
                if (result2.g != m58.a ? true : !flag) {
                    String message = "Flow has more than one element".toString();
                    throw new IllegalArgumentException(message);
                }
                result2.g = object;
                return unit;
            }
            default: {
                // Every type code outside 0 to 7, including negative ones, lands here. The value
                // must be a List or the cast throws, and q is then called with zeros.
                List list = (List) object;
                ((dba) target).q(0, 0);
                return unit;
            }
        }
    }
}
