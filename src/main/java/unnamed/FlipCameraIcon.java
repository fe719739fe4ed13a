/*
 * Builds and caches a vector icon made of three filled paths that all use the same colour. The
 * first call creates an aw5 builder, hands it each path as a list of drawing commands through
 * aw5.c, and stores the result of d() in a static field. Later calls return that stored object
 * without building anything.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class FlipCameraIcon {
    public static bw5 flipCameraIcon;

    public static final bw5 getFlipCameraIcon() {
        // The field is static, so once set, the same instance is returned to every caller.
        if (flipCameraIcon != null) {
            return flipCameraIcon;
        }
        
        // The builder takes the icon name and the numeric settings shown; it produces the icon
        // only when d() is called after all paths are added.
        aw5 builder = new aw5(
            "Sharp.FlipCameraAndroid",
            24f, 24f, 24f, 24f,
            0L, 0, false,
            224
        );
        
        int fillType = t5d.a;
        long color = xs1.b;
        // Each path gets its own fpb created from the shared colour value rather than reusing one
        // brush object.
        fpb brush = new fpb(color);
        
        List path = new ArrayList<>();
        path.add(new n09(9.0f, 12.0f));
        path.add(new s09(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f));
        path.add(new x09(3.0f, -1.34f, 3.0f, -3.0f));
        path.add(new x09(-1.34f, -3.0f, -3.0f, -3.0f));
        path.add(new p09(9.0f, 10.34f, 9.0f, 12.0f));
        // j09.c is the last command of each of the three paths.
        path.add(j09.c);
        aw5.c(builder, path, brush);
        
        brush = new fpb(color);
        path = new ArrayList<>();
        path.add(new n09(8.0f, 10.0f));
        path.add(new a19(8.0f));
        path.add(new l09(5.09f));
        path.add(new k09(6.47f, 5.61f, 9.05f, 4.0f, 12.0f, 4.0f));
        path.add(new s09(3.72f, 0.0f, 6.85f, 2.56f, 7.74f, 6.0f));
        path.add(new t09(2.06f));
        path.add(new s09(-0.93f, -4.56f, -4.96f, -8.0f, -9.8f, -8.0f));
        path.add(new k09(8.73f, 2.0f, 5.82f, 3.58f, 4.0f, 6.01f));
        path.add(new a19(4.0f));
        path.add(new l09(2.0f));
        path.add(new z09(6.0f));
        path.add(new l09(8.0f));
        path.add(j09.c);
        aw5.c(builder, path, brush);
        
        // Third path is built through a path builder
        brush = new fpb(color);
        // Commands go into ce9's list a, either added directly or through calls to b and d. That
        // list is then passed to aw5.c as the third path, just like the plain lists above.
        ce9 pathBuilder = new ce9();
        pathBuilder.a.add(new n09(16.0f, 14.0f));
        pathBuilder.a.add(new z09(2.0f));
        pathBuilder.a.add(new t09(2.91f));
        pathBuilder.b(-1.38f, 2.39f, -3.96f, 4.0f, -6.91f, 4.0f);
        pathBuilder.b(-3.72f, 0.0f, -6.85f, -2.56f, -7.74f, -6.0f);
        pathBuilder.d(2.2f);
        pathBuilder.b(0.93f, 4.56f, 4.96f, 8.0f, 9.8f, 8.0f);
        pathBuilder.b(3.27f, 0.0f, 6.18f, -1.58f, 8.0f, -4.01f);
        pathBuilder.a.add(new a19(20.0f));
        pathBuilder.a.add(new t09(2.0f));
        pathBuilder.a.add(new z09(-6.0f));
        pathBuilder.d(16.0f);
        pathBuilder.a.add(j09.c);
        aw5.c(builder, pathBuilder.a, brush);
        
        // The field is assigned only after all three paths are added, so it never holds a partly
        // built icon.
        flipCameraIcon = builder.d();
        return flipCameraIcon;
    }
}
