/*
 * Orders sub-categories by position for the fragment's selected category: "pos_desc" sorts
 * descending, and any other order value, including "pos_asc", sorts ascending.
 */
package app.cart;

import ir.almelix.mpapp.models.CategoriesItem;

import java.util.Comparator;

public final class CategoryItemComparator implements Comparator<CategoriesItem> {
    public final CategoryFragment fragment;

    public CategoryItemComparator(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int compare(CategoriesItem o1, CategoriesItem o2) {
        // Reads fragment.selectedCategory on every comparison, so it must be non-null while
        // sorting.
        if (fragment.selectedCategory.getSubitemsOrder().equals("pos_asc"))
            return o1.getPos().compareTo(o2.getPos());
        else if (fragment.selectedCategory.getSubitemsOrder().equals("pos_desc"))
            return o2.getPos().compareTo(o1.getPos());

        return o1.getPos().compareTo(o2.getPos());
    }
}
