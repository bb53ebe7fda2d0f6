/*
 * Carries the page index, page size, activity and post list for a homepage items callback; it only
 * holds these values, all set once in the constructor.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.libraries.HomepageItemsBuilder;

import java.util.List;

public final class MainItemsHolder implements HomepageItemsBuilder.ItemsCallback {
    public final List posts;
    public final int pageIndex;
    public final int pageSize;
    public final MainActivity activity;

    public MainItemsHolder(int index, int size, MainActivity activity, List posts) {
        this.activity = activity;
        this.pageIndex = index;
        this.pageSize = size;
        this.posts = posts;
    }
}
