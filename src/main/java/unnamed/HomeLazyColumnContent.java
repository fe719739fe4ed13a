/*
 * Fills a lazy column for the home screen each time it is invoked with the list scope. A header
 * item is always added first. The library block follows only when the visible-sections set
 * contains LIBRARY, and inside it a shortcut item is added for each of bookmarks, collections and
 * shared-with-me that the library filter set contains. Spaces and classrooms sections are then
 * appended through HomeScreenContent.addSectionItems. The sets and the space list are read with
 * getValue on every call, so each invocation uses their current contents.
 */
package unnamed;

import com.telsavia.telsavia.ui.component.screen.HomeViewModel;

import java.util.List;
import java.util.Set;

public final class HomeLazyColumnContent extends ar6 implements uu4 {
    public final float $cardHeight;
    public final float $cardWidth;
    public final float $gap;
    public final float $headerHeight;
    public final lub $libraryFilters;
    public final ScreenNavigator $navigator;
    public final Modifier2 $navController;
    public final float $sectionSpacing;
    public final lub $spaceList;
    public final HomeViewModel $viewModel;
    public final lub $visibleSections;

    /**
     * The g88 arguments are stored in lub fields. super(1) matches the single argument that invoke
     * accepts.
     */
    public HomeLazyColumnContent(ScreenNavigator navigator, float cardWidth, float cardHeight, float gap, float sectionSpacing, float headerHeight, HomeViewModel viewModel, g88 visibleSections, g88 libraryFilters, Modifier2 navController, g88 spaceList) {
        super(1);
        this.$navigator = navigator;
        this.$cardWidth = cardWidth;
        this.$cardHeight = cardHeight;
        this.$gap = gap;
        this.$sectionSpacing = sectionSpacing;
        this.$headerHeight = headerHeight;
        this.$viewModel = viewModel;
        this.$visibleSections = visibleSections;
        this.$libraryFilters = libraryFilters;
        this.$navController = navController;
        this.$spaceList = spaceList;
    }

    @Override
    public final Object invoke(Object arg) {
        b17 scope = (b17) arg;
        jw.r("$this$LazyColumn", scope);
        // Each item is wrapped by f16.o with its own integer key and true; every key in this
        // method is different, so a new entry needs a key not used here.
        b17.b(scope, f16.o(new HomeHeaderItem(this.$headerHeight, this.$viewModel, this.$navigator), -1553318928, true));
        if (((Set) this.$visibleSections.getValue()).contains(HomeSection.LIBRARY)) {
            // This spacer is added only together with the library block, between the header and
            // the shortcut items.
            b17.b(scope, f16.o(new SpacerContent(2, this.$sectionSpacing), 1681313099, true));
            if (((Set) this.$libraryFilters.getValue()).contains(LibrarySection.BOOKMARKS)) {
                // The last argument, 0, 1 or 2, is the only one that differs among the three
                // shortcut items, pairing them with bookmarks, collections and shared-with-me in
                // that order.
                b17.b(scope, f16.o(new LazyShortcutItem(this.$cardHeight, this.$navigator, this.$gap, this.$navController, this.$cardWidth, 0), 210610406, true));
            }

            if (((Set) this.$libraryFilters.getValue()).contains(LibrarySection.COLLECTIONS)) {
                b17.b(scope, f16.o(new LazyShortcutItem(this.$cardHeight, this.$navigator, this.$gap, this.$navController, this.$cardWidth, 1), -1833620323, true));
            }

            if (((Set) this.$libraryFilters.getValue()).contains(LibrarySection.SHARED_WITH_ME)) {
                b17.b(scope, f16.o(new LazyShortcutItem(this.$cardHeight, this.$navigator, this.$gap, this.$navController, this.$cardWidth, 2), 1903362910, true));
            }
        }

        if (((Set) this.$visibleSections.getValue()).contains(HomeSection.SPACES)) {
            // Spaces and classrooms both receive the same space list. They differ only in the
            // section value and in the second SectionItemClick argument, 0 or 1.
            HomeScreenContent.addSectionItems(scope, HomeSection.SPACES, (List) this.$spaceList.getValue(), this.$navigator, new SectionItemClick(this.$navController, 0), this.$cardWidth, this.$cardHeight, this.$gap, this.$sectionSpacing);
        }

        if (((Set) this.$visibleSections.getValue()).contains(HomeSection.CLASSROOMS)) {
            HomeScreenContent.addSectionItems(scope, HomeSection.CLASSROOMS, (List) this.$spaceList.getValue(), this.$navigator, new SectionItemClick(this.$navController, 1), this.$cardWidth, this.$cardHeight, this.$gap, this.$sectionSpacing);
        }

        return ruc.a;
    }
}
