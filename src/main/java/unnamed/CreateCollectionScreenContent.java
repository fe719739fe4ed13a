package unnamed;

import com.telsavia.telsavia.ui.component.screen.menu.CreateCollectionViewModel;

/**
 * Holds the captured arguments so that CreateCollectionScreen can be called again with the same
 * values.
 */
public final class CreateCollectionScreenContent extends LambdaBase implements TwoArgFunction {
    public final ZeroArgFunction $state;
    public final RoundedCornerShape $titleSize;
    public final TypographyKt $titleDescription;
    public final String $title;
    public final ContentStyle $style;
    public final TwoArgFunction $onDone;
    public final CreateCollectionViewModel $viewModel;
    public final long $collectionId;
    public final int $$changed;
    public final int $$default;

    public CreateCollectionScreenContent(ZeroArgFunction state, RoundedCornerShape roundedCornerShape, TypographyKt typographyKt, String title, ContentStyle style, TwoArgFunction function2, CreateCollectionViewModel createCollectionViewModel, long j, int i, int i2) {
        super(2);
        this.$state = state;
        this.$titleSize = roundedCornerShape;
        this.$titleDescription = typographyKt;
        this.$title = title;
        this.$style = style;
        this.$onDone = function2;
        this.$viewModel = createCollectionViewModel;
        this.$collectionId = j;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a Number. It is unboxed and otherwise ignored.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on $$changed before spreadBits. $$default is passed on unchanged.
        UiUtils.CreateCollectionScreen(this.$state, this.$titleSize, this.$titleDescription, this.$title, this.$style, this.$onDone, this.$viewModel, this.$collectionId, composer, AppUtils.spreadBits(this.$$changed | 1), this.$$default);
        return UnitValue.INSTANCE;
    }
}
