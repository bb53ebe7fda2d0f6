/*
 * Shows a filterable list of strings as spinner rows. `allItems` holds the full set, and `items`
 * holds the rows on screen. filter and resetFilter rebuild `items` from `allItems`, switch between
 * the recycler and the empty view, and refresh the whole list. Each bound row gets a
 * SpinnerItemClickAction with its position in `items`, and the public fields must be set before
 * use.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemSpinnerRowBinding;

import ir.almelix.mpapp.R;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SearchableListAdapter extends RecyclerView.Adapter {

    public SearchableItemListener listener;
    public AppText appText;

    public final class SearchableViewHolder extends RecyclerView.ViewHolder {

        public final ItemSpinnerRowBinding binding;

        // the owning adapter, used by click actions
        public final SearchableListAdapter adapter = SearchableListAdapter.this;

        public SearchableViewHolder(ItemSpinnerRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface SearchableItemListener {

    }



    public FontManager fontLoader;

    public boolean darkTheme;

    public ViewGroup container;
    public AppCompatActivity activity;
    /**
     * Changed in place by clear and addAll, so it must be mutable and a different list from
     * allItems. If both were the same list, clear would empty the source as well.
     */
    public List<String> items;
    /**
     * A raw list; filter casts each element to String, so any other element type throws
     * ClassCastException.
     */
    public ArrayList allItems;
    public RecyclerView recyclerView;
    public TextView emptyView;

    public AppConfig appConfig;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The row is inflated without attaching it to the parent, and the binding is then built by
        // looking up the title child by id.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spinner_row, parent, false);

        LinearLayout rootView = (LinearLayout) inflate;
        int i = R.id.title;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
        if (textView != null) {
            ItemSpinnerRowBinding binding = new ItemSpinnerRowBinding(rootView, textView);
            return new SearchableViewHolder(binding);
        } else {
            // If the layout has no title view, binding fails at once with an exception naming the
            // missing resource.
            String resourceName = inflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SearchableViewHolder holder = (SearchableViewHolder) viewHolder;
        // Marks the holder as not recyclable, so RecyclerView does not return it to its pool for
        // reuse.
        holder.setIsRecyclable(false);
        String text = this.items.get(holder.getAdapterPosition());
        int position = holder.getAdapterPosition();

        ItemSpinnerRowBinding binding = holder.binding;


        binding.title.setTypeface(this.fontLoader.getTypeface(this.appConfig.getFontOfAppEnvironment(), false));
        binding.title.setTextColor(AppUtil.getThemedColor(this.activity,this.appConfig.getAppEnvironmentTextColor(),this.darkTheme,5));
        binding.title.setText(text);


        binding.title.setOnClickListener(new SpinnerItemClickAction(holder, position));


    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final void filter(String query) {

        this.items.clear();

        // An empty query restores every item.
        if (query.isEmpty()) {

            this.items.addAll(this.allItems);

        } else {
            // Matching is a case-insensitive substring test, using the default locale. For
            // example, the query "Ab" matches both "cab" and "ABC".
            query = query.toLowerCase();
            ArrayList items = allItems;
            Iterator iterator = items.iterator();

            while (iterator.hasNext()) {
                String item = (String) iterator.next();
                if (item.toLowerCase().contains(query) || item.toLowerCase().contains(query)) {
                    this.items.add(item);
                }
            }
        }

        // When nothing matches, the empty view takes the configured no-items text and replaces the
        // list.
        if (this.items.size() > 0) {
            this.emptyView.setVisibility(View.GONE);
            this.recyclerView.setVisibility(View.VISIBLE);

        } else {
            this.emptyView.setText(this.appText.getNoItemFound());

            this.emptyView.setVisibility(View.VISIBLE);
            this.recyclerView.setVisibility(View.GONE);
        }

        // The filtered list can differ in both size and order, so every row is refreshed.
        this.notifyDataSetChanged();
    }

    /**
     * Restores the full list without matching anything, and always shows the recycler.
     */
    public final void resetFilter() {

        this.items.clear();

        this.items.addAll(this.allItems);

        this.emptyView.setVisibility(View.GONE);
        this.recyclerView.setVisibility(View.VISIBLE);

        this.notifyDataSetChanged();
    }
}
