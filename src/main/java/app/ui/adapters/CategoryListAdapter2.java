/*
 * Binds one category cell per entry of `categories` into an IntegratedPostItemBinding. Styling
 * comes from appConfig and from the shared parent `category`: list type, margins, corner radii and
 * image height. The public fields must be set before the RecyclerView binds, including spanCount
 * when the list type is 2. Each bind hides the post-only parts, arranges the image as a row (type
 * 1) or stacked (other types), and shows the image and summary only when their strings have at
 * least two characters. It then sets the dividers and attaches a CategoryBreadcrumbClickAction
 * carrying the bound position.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.IntegratedPostItemBinding;

import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.CategoriesItem;

import java.util.List;

public final class CategoryListAdapter2 extends RecyclerView.Adapter {

    /**
     * Only null-checked here. The click action needs a non-null value to be a PostAdapterListener.
     */
    public CategoryClickListener listener;
    public AppConfig appConfig;
    public boolean nightMode;
    public List<CategoriesItem> categories;
    public Context context;
    /**
     * Grid column count, used as a divisor in the type-2 divider logic, so it must be nonzero
     * there.
     */
    public int spanCount;
    /**
     * The parent category whose layout settings apply to every cell alike, not a per-row item.
     */
    public CategoriesItem category;
    public FontManager fontLoader;

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {

        public final IntegratedPostItemBinding binding;

        // the owning adapter, used by click actions
        public final CategoryListAdapter2 adapter = CategoryListAdapter2.this;

        public CategoryViewHolder(IntegratedPostItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    public interface CategoryClickListener {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IntegratedPostItemBinding binding = IntegratedPostItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new CategoryViewHolder(binding);
    }

    /**
     * Casts and then delegates to onBindViewHolder, so a holder from another adapter fails here
     * with ClassCastException.
     */
    public void e(RecyclerView.ViewHolder viewHolder, int i) {
        onBindViewHolder((CategoryViewHolder) viewHolder, i);

    }
    @Override
    public int getItemCount() {
        return this.categories.size();  // Gibt die Anzahl der Elemente zurück
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        IntegratedPostItemBinding binding = holder.binding;

        // These post-only parts are hidden on every bind, so a category cell never shows tags,
        // counters, dates or prices.
        binding.proTagBackground.setVisibility(View.GONE);

        binding.card.setCardBackgroundColor(AppUtil.getThemedBackgroundColor(this.appConfig, this.context, this.nightMode, this.appConfig.getInlistBoxBackgroundColor(), 5));
        // Corner radii are stored in dp and converted to pixels before use.
        binding.card.setRadius(AppUtil.dpToPx(this.category.getBoxCornerRadius()));

        binding.cardImage.setRadius(AppUtil.dpToPx(this.category.getImgCornerRadius()));

        binding.labelRow.setVisibility(View.GONE);

        binding.viewsIcon.setVisibility(View.GONE);
        binding.viewsText.setVisibility(View.GONE);
        binding.likesIcon.setVisibility(View.GONE);
        binding.likesText.setVisibility(View.GONE);
        binding.dateText.setVisibility(View.GONE);
        binding.pricesRow.setVisibility(View.GONE);

        // Only the exact string "1" enables the arrow; any other value hides it.
        if(this.appConfig.getInlistCategoryArrowActive().equals("1"))
        {
            binding.arrowIcon.setVisibility(View.VISIBLE);
            binding.arrowIcon.setIcon(AppUtil.getIcon(this.appConfig.getInlistCategoryArrowIconCode()));


         int arrowIconColor = AppUtil.getThemedColor(this.context,this.appConfig.getInlistCategoryArrowColor(),this.nightMode,4);
            binding.arrowIcon.setColorFilter(arrowIconColor, PorterDuff.Mode.SRC_IN);

        }
        else
        {
            binding.arrowIcon.setVisibility(View.GONE);
        }


        // An image string shorter than two characters counts as absent. The image and its card are
        // then both hidden, so no empty frame is left.
        if (this.categories.get(position).getImage().length() < 2) {
           binding.image.setVisibility(View.GONE);
            binding.cardImage.setVisibility(View.GONE);
        } else {
            binding.image.setVisibility(View.VISIBLE);
            binding.cardImage.setVisibility(View.VISIBLE);
            AppUtil.loadImage(this.context, this.categories.get(position).getImage(), binding.image, this.appConfig, this.nightMode);
        }

        // The casts below assume cardImage sits in a LinearLayout and imgConstraint in a
        // FrameLayout.
        int imgMargin = AppUtil.dpToPx(this.category.getImageMargin());
        LinearLayout.LayoutParams imgParam = (LinearLayout.LayoutParams) binding.cardImage.getLayoutParams();
        FrameLayout.LayoutParams imgParam2 = (FrameLayout.LayoutParams) binding.imgConstraint.getLayoutParams();

        // Type 2 stacks the image above the text with margins on start, end and top. Every other
        // type places the image beside the text with margins on start, top and bottom.
        if(this.category.getListType()==2)
        {
            binding.linearRoot.setOrientation(LinearLayout.VERTICAL);

            // The list type comes from the shared category, so every holder takes the same branch
            // and keeps no margins from the other one.
            imgParam.setMarginEnd(imgMargin);
            imgParam.setMarginStart(imgMargin);
            imgParam.topMargin = imgMargin;
        }
        else
        {
            binding.linearRoot.setOrientation(LinearLayout.HORIZONTAL);

            imgParam.setMarginStart(imgMargin);
            imgParam.topMargin = imgMargin;
            imgParam.bottomMargin = imgMargin;
        }


        if(this.category.getListType()==1)
        {
            // A stored height of 0 means the 60 dp default. For example, a stored 80 becomes
            // dpToPx(80) instead.
            if(this.category.getListImgHeight()==0)
            {
                imgParam.height= AppUtil.dpToPx(60);
            }
            else
            {
                imgParam.height= AppUtil.dpToPx(this.category.getListImgHeight());
            }

            imgParam.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            imgParam2.width = FrameLayout.LayoutParams.WRAP_CONTENT;
        }
        else
        {
            // Any type other than 1, including 2, fills the width and lets the image height follow
            // its content.
            imgParam.width = LinearLayout.LayoutParams.MATCH_PARENT;
            imgParam2.width = FrameLayout.LayoutParams.MATCH_PARENT;
            imgParam.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            imgParam2.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        }

        // Setting the params again applies the edited margins and sizes to the views.
        binding.cardImage.setLayoutParams(imgParam);
        binding.imgConstraint.setLayoutParams(imgParam2);


        // A box margin of 0 or 1 leaves the root padding unchanged. Above that, a grid (type 2)
        // gets half the margin on all four sides. Other types get the full margin left and right
        // and half of it top and bottom. For example, if dpToPx gives 30, a grid cell is padded 15
        // on each side, and a list row 30 by 15.
        if(this.category.getBoxMargin()>1)
        {
            int boxMargin = AppUtil.dpToPx(this.category.getBoxMargin());
            int verticalMargin = boxMargin/2;

            if(this.category.getListType()==2)
            {
                binding.rootLayout.setPadding(verticalMargin,verticalMargin,verticalMargin,verticalMargin);
            }
            else
            {
                binding.rootLayout.setPadding(boxMargin,verticalMargin,boxMargin,verticalMargin);
            }
        }

        binding.title.setText(this.categories.get(position).getTitle());
        binding.title.setTextColor(AppUtil.getThemedColor(this.context,this.appConfig.getInlistTitleTextColor(),this.nightMode, 5));
        binding.title.setTypeface(this.fontLoader.getTypeface(this.appConfig.getFontOfAppEnvironment(), true));
        // The max-lines config string is parsed, with 1 as the default.
        binding.title.setMaxLines(AppUtil.parseIntOrDefault(1, this.appConfig.getInlistTitleMaxLines()));

        // The description follows the same rule as the image: fewer than two characters hides it.
        if (this.categories.get(position).getSummary().length() < 2) {
            binding.description.setVisibility(View.GONE);
        } else {
            binding.description.setVisibility(View.VISIBLE);
            binding.description.setText(this.categories.get(position).getSummary());
            binding.description.setTextColor(AppUtil.getThemedColor(this.context,this.appConfig.getInlistDescTextColor(),this.nightMode, 3));
            binding.description.setTypeface(this.fontLoader.getTypeface(this.appConfig.getFontOfAppEnvironment(), false));
            binding.description.setMaxLines(AppUtil.parseIntOrDefault(1, this.appConfig.getInlistDescriptionMaxLine()));
        }


        // Each cell hides the dividers it does not show, so a recycled holder keeps none from an
        // earlier position.
        if (this.appConfig.getListsAndGridsDivider().equals("1")) {

            if(this.category.getListType()==1)
            {
                // In a list, every row but the last gets a divider below it. For example, with 5
                // items, position 4 gives 5 < 5, so its divider is hidden.
                if (position+1 < this.categories.size()) {
                    binding.dividerVertical.setVisibility(View.VISIBLE);
                }
                else
                {
                    binding.dividerVertical.setVisibility(View.GONE);
                }
            }
            else if(this.category.getListType()==2)
            {
                // This is the 1-based number of the cell.
                int currentItem = position+1;

                 // The divider beside a cell is hidden for the last cell in each grid row. For
                 // example, with spanCount 3, positions 0 and 1 show it and position 2 (cell 3)
                 // does not.
                 if(currentItem%this.spanCount!=0)
                {
                    binding.dividerHorizontal.setVisibility(View.VISIBLE);
                }
                else
                {
                    binding.dividerHorizontal.setVisibility(View.GONE);
                }

                // The divider below a cell shows only when at least spanCount cells follow it. For
                // example, with 7 items and span 3, position 3 leaves 3 and shows it, while
                // position 4 leaves 2 and hides it.
                if(this.categories.size()-currentItem>=this.spanCount)
                {
                    binding.dividerVertical.setVisibility(View.VISIBLE);
                }
                else
                {
                    binding.dividerVertical.setVisibility(View.GONE);
                }

                // The very last cell never gets a side divider, even when its row is not full.
                if(this.categories.size()==currentItem)
                {
                    binding.dividerHorizontal.setVisibility(View.GONE);
                }

            }



        }

        // A new click action is attached on each bind, carrying this bind-time position.
        binding.card.setOnClickListener(new CategoryBreadcrumbClickAction(holder, position));

    }
}
