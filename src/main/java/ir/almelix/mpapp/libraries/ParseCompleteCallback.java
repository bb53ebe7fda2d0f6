/*
 * Continues the homepage item chain after an OnlineDAO request. On completion it passes the item's
 * data to the parser, applies the parser's output to the item through the HomepageItemsBuilder,
 * and then asks the activity to load the next item. The DAO error path skips the parsing and only
 * moves on to the next item, so one failed request does not halt the rest.
 */
package ir.almelix.mpapp.libraries;

import ir.almelix.mpapp.activities.MainActivity;
import ir.almelix.mpapp.activities.MainItemsHolder;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.models.HomepageItemsItem;

import java.util.List;

public final class ParseCompleteCallback implements OnlineDAO.CompletionCallback {
    public final NativeStringParser parser;
    public final HomepageItemsItem item;
    public final HomepageItemsBuilder.ItemsCallback callback;
    public final HomepageItemsBuilder owner;

    /**
     * Only a MainItemsHolder is accepted here, which is why both methods can cast callback back to
     * it.
     */
    public ParseCompleteCallback(HomepageItemsBuilder owner, NativeStringParser parser, HomepageItemsItem item, MainItemsHolder callback) {
        this.owner = owner;
        this.parser = parser;
        this.item = item;
        this.callback = callback;
    }

    @Override
    public final void onComplete() {
        parser.decryptAsync(item.getData(), new NativeStringParser.ParserCallback() {
            @Override
            public final void onSuccess(String str) {
                ParseCompleteCallback owner = ParseCompleteCallback.this;
                owner.owner.applyItemData(owner.item, str);
                MainItemsHolder mainItemsHolder = (MainItemsHolder) owner.callback;
                int nextIndex = mainItemsHolder.pageIndex + 1;
                // The next index must stay below pageSize: with pageSize 3, pageIndex 1 loads item
                // 2, while pageIndex 2 gives 3 and ends the chain.
                if (mainItemsHolder.pageSize > nextIndex) {
                    List posts = mainItemsHolder.posts;
                    int size = posts.size();
                    int defaultCode = MainActivity.defaultCode;
                    mainItemsHolder.activity.loadHomepageItems(nextIndex, size, posts);
                }
            }

            @Override
            public final void onError(String str) {
            }
        });
    }

    @Override
    public final void onError(String str) {
        MainItemsHolder mainItemsHolder = (MainItemsHolder) callback;
        int nextIndex = mainItemsHolder.pageIndex + 1;
        if (mainItemsHolder.pageSize > nextIndex) {
            mainItemsHolder.activity.loadHomepageItems(nextIndex, mainItemsHolder.posts.size(), mainItemsHolder.posts);
        }
    }
}
