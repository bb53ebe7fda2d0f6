/*
 * Orders category items by their pos value, ascending for "pos_asc" and descending for "pos_desc".
 * The key is fixed when the comparator is built and read again on every compare.
 */
package ir.almelix.mpapp.libraries;

import ir.almelix.mpapp.models.CategoriesItem;

import java.util.Comparator;

public final class CategoryPosComparator implements Comparator<CategoriesItem> {
   public final String sortOrder;

   public CategoryPosComparator(String sortOrder) {
      this.sortOrder = sortOrder;
   }

   @Override
   public int compare(CategoriesItem it1, CategoriesItem it2) {
      String key = this.sortOrder;
      if (key.equals("pos_asc")) {
         return it1.getPos().compareTo(it2.getPos());
      } else if (key.equals("pos_desc")) {
         return it2.getPos().compareTo(it1.getPos());
      } else {
         // Any key other than the two named ones falls back to ascending order, the same as
         // "pos_asc".
         return it1.getPos().compareTo(it2.getPos());
      }
   }
}
