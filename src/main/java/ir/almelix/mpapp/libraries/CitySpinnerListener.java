/*
 * Reacts to a province choice by looking up that province's id from its title. It then reloads the
 * full city list from the cities.json asset into the form and refills the form's unusedItems with
 * the names of the cities in that province.
 */
package ir.almelix.mpapp.libraries;

import app.ui.binding.AddressFormViews;

import ir.almelix.mpapp.models.City;

import java.util.List;

public final class CitySpinnerListener implements AlmelixSpinner.OnSpinnerItemSelectListener {
   public final DialogHelper form;
   public final List provinces;
   public final AddressFormViews viewHolder;

   public CitySpinnerListener(DialogHelper form, List provinces, AddressFormViews viewHolder) {
      this.form = form;
      this.provinces = provinces;
      this.viewHolder = viewHolder;
   }

   @Override
   public void onItemSelected(int index, String itemTitle) {
      int provinceId = DialogHelper.findProvinceId(itemTitle, provinces);

      viewHolder.citySpinner.updateDisplay();
      // Clearing first keeps city names from a previously chosen province out of the new list.
      this.form.unusedItems.clear();
      this.form.cities = City.fromJsonArray(AppUtil.readAssetFile(form.activity, "cities.json"));

      // Matching cities are added in the order they appear in the asset file.
      for (int cityIndex = 0; cityIndex < this.form.cities.size(); ++cityIndex) {
         if ((this.form.cities.get(cityIndex)).getProvinceId() == provinceId) {
            this.form.unusedItems.add((this.form.cities.get(cityIndex)).getName());
         }
      }

   }
}
