/*
 * Compose item lambda for a lazy grid that draws one profile line or a section title, picked by
 * the type given at construction. invoke sends types 0, 1 and 2 to renderItem, which switches on
 * type again to choose the profile field; every other type draws a SectionData title in invoke
 * itself. Each branch uses the same skip rule on the change flags and composer.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import com.telsavia.telsavia.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class LazyItemContent extends Lambda implements Function3 {
    /**
     * Selects the branch in both invoke and renderItem; data is cast to ProfileData for types 0–2
     * and to SectionData for every other type.
     */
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
    public final void renderItem(LazyGridItemScope lazyItemScope, Composer composer, int changed) {
        Modifier companion = Modifier.Companion;
        int type = this.type;
        Object data = this.data;
        float padding = this.padding;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // Text is emitted unless the change flags masked with 81 equal 16 and the
                // composer may skip. In that case skipToGroupEnd() is called instead.
                if ((changed & 81) != 16 || !composer.getSkipping()) {
                    String text = ((ProfileData) data).name;

                    Typography typography = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable);

                    // The modifier receives padding twice and the padding_12 dimension once; the
                    // name's style is headlineSmall passed through ProfileParts.bold.
                    ComposeInterop.text(text, ComposeInterop.padding(companion, padding, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_12, composer, 0), padding, 0.0f, 8), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ProfileParts.bold(typography.getHeadlineSmall()), composer, 0, 0, 65532);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 81) != 16 || !composer.getSkipping()) {
                    // The stored handle has no leading @, so it is prepended here.
                    String handle = "@" + ((ProfileData) data).handle;
                    TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium();

                    // Same padded modifier as the name, wrapped in 0.5 alpha so the handle shows
                    // at half opacity.
                    ComposeInterop.text(handle, androidx.compose.ui.draw.AlphaKt.alpha(ComposeInterop.padding(companion, padding, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_12, composer, 0), padding, 0.0f, 8), 0.5f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65532);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 81) != 16 || !composer.getSkipping()) {
                    // When the bio is blank nothing is emitted, even though the group was not
                    // skipped.
                    if (!StringsKt.isBlank(((ProfileData) data).bio)) {
                        String bio = ((ProfileData) data).bio;

                        Typography typography = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable);

                        ComposeInterop.text(bio, ComposeInterop.padding(companion, padding, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_12, composer, 0), padding, 0.0f, 8), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.getBodyMedium(), composer, 0, 0, 65532);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
    }


    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Cases 0–2 all delegate to renderItem, which picks the field by type.
        switch (type) {
            case 0:
                renderItem((LazyGridItemScope) p1, (Composer) p2, ((Number) p3).intValue());
                break;
            case 1:
                renderItem((LazyGridItemScope) p1, (Composer) p2, ((Number) p3).intValue());
                break;
            case 2:
                renderItem((LazyGridItemScope) p1, (Composer) p2, ((Number) p3).intValue());
                break;
            default:
                // Every type other than 0–2 renders a section header from SectionData.
                Object lazyItemScope = p1;
                Composer composer2 = (Composer) p2;
                int changed = ((Number) p3).intValue();
                float padding = this.padding;
                Object data = this.data;
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 81) != 16 || !composer2.getSkipping()) {
                    // title holds a string resource id, resolved here in the current composition.
                    String title = StringResources_androidKt.stringResource(((SectionData) data).title, composer2, 0);
                    TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getTitleSmall();
                    // The text color is the theme's primary color from the ThemeLocal.colors
                    // composition local, passed through ComposeInterop.muted.
                    long color = ComposeInterop.muted(composer2.consume(ThemeLocal.colors).primary());

                    // Unlike the profile branches, this call passes an explicit color and pads
                    // with padding alone.
                    ComposeInterop.text(title, ComposeInterop.padding(Modifier.Companion, 0.0f, padding, 1), color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, composer2, 0, 3120, 55288);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
        }
        // Returns Unit for every type, because Function3 must produce an object result.
        return Unit.INSTANCE;
    }
}
