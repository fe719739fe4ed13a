package unnamed;

import com.telsavia.telsavia.R;

/**
 * Item lambda for a lazy list with arity 3, matching invoke's three parameters. Types 0 to 2
 * render rows of a ProfileData; any other type renders a section title from a SectionData.
 */
public final class LazyItemContent extends LambdaBase implements Callback3 {
    public final int type;
    public final Object data;
    public final float padding;

    public LazyItemContent(Object data, float padding, int type) {
        super(3);
        this.type = type;
        this.data = data;
        this.padding = padding;
    }

    // 0: name, 1: handle, other: bio (only shown when not blank)
    public final void renderItem(xw6 lazyItemScope, Composer2 composer, int changed) {
        v28 companion = v28.c;
        int type = this.type;
        Object data = this.data;
        float padding = this.padding;
        switch (type) {
            case 0:
                jw.r("$this$item", lazyItemScope);
                // Text is emitted unless the change flags masked with 81 equal 16 and the
                // composer's I() holds. In that case f0() is called instead.
                if ((changed & 81) != 16 || !((b42) composer).I()) {
                    // For types 0 to 2, data must be a ProfileData, or this cast throws
                    // ClassCastException.
                    String text = ((ProfileData) data).name;

                    xsc typography = (xsc) ((b42) composer).m(TypographyLocals.LocalTypography);

                    // Horizontal padding comes from the constructor, with the padding_12 dimension
                    // above the text.
                    TextComposables.Text(text, androidx.compose.foundation.layout.a.p(companion, padding, DimenResources.dimensionResource(R.dimen.padding_12, composer), padding, 0.0f, 8), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sec.b(16777211, 0L, 0L, 0L, null, typography.g, null, dq4.Z), composer, 0, 0, 65532);
                } else {
                    ((b42) composer).f0();
                }
                break;
            case 1:
                jw.r("$this$item", lazyItemScope);
                if ((changed & 81) != 16 || !((b42) composer).I()) {
                    // The handle is always shown with a leading "@".
                    String handle = StringConcat.concat("@", ((ProfileData) data).handle);
                    sec textStyle = ((xsc) ((b42) composer).m(TypographyLocals.LocalTypography)).j;

                    // Same padding as the name row, wrapped in the draw modifier with 0.5.
                    TextComposables.Text(handle, androidx.compose.ui.draw.a.a(androidx.compose.foundation.layout.a.p(companion, padding, DimenResources.dimensionResource(R.dimen.padding_12, composer), padding, 0.0f, 8), 0.5f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65532);
                } else {
                    ((b42) composer).f0();
                }
                break;
            default:
                jw.r("$this$item", lazyItemScope);
                if ((changed & 81) != 16 || !((b42) composer).I()) {
                    // A blank bio emits no text at all, so this row adds nothing visible.
                    if (!StringUtils.isBlank(((ProfileData) data).bio)) {
                        String bio = ((ProfileData) data).bio;

                        xsc typography = (xsc) ((b42) composer).m(TypographyLocals.LocalTypography);

                        TextComposables.Text(bio, androidx.compose.foundation.layout.a.p(companion, padding, DimenResources.dimensionResource(R.dimen.padding_12, composer), padding, 0.0f, 8), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.j, composer, 0, 0, 65532);
                    }
                } else {
                    ((b42) composer).f0();
                }
                break;
        }
    }


    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Types 0, 1 and 2 all go through renderItem. There, type 2 falls into the bio branch.
        switch (type) {
            case 0:
                renderItem((xw6) p1, (Composer2) p2, ((Number) p3).intValue());
                break;
            case 1:
                renderItem((xw6) p1, (Composer2) p2, ((Number) p3).intValue());
                break;
            case 2:
                renderItem((xw6) p1, (Composer2) p2, ((Number) p3).intValue());
                break;
            default:
                androidx.compose.foundation.lazy.a lazyItemScope = (androidx.compose.foundation.lazy.a) p1;
                Composer2 composer2 = (Composer2) p2;
                int changed = ((Number) p3).intValue();
                float padding = this.padding;
                Object data = this.data;
                jw.r("$this$item", lazyItemScope);
                if ((changed & 81) != 16 || !((b42) composer2).I()) {
                    String title = DbUtils.stringResource(((SectionData) data).title, composer2);
                    sec textStyle = ((xsc) ((b42) composer2).m(TypographyLocals.LocalTypography)).l;
                    // The title colour is the theme colour lightened, not a typography colour.
                    long color = ColorUtils.lightenColorStrong(((ThemeColors) ((b42) composer2).m(ThemeLocal.LocalThemeColors)).getColor());

                    TextComposables.Text(title, androidx.compose.foundation.layout.a.n(v28.c, 0.0f, padding, 1), color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, composer2, 0, 3120, 55288);
                } else {
                    ((b42) composer2).f0();
                }
                break;
        }
        return ruc.a;
    }
}
