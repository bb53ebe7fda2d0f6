/*
 * Refills the city choices when a province is picked in the edit-profile form. The province id is
 * looked up from the selected name, and every city is reloaded from the cities.json asset. Only
 * cities with that province id are added to the activity's city name list.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.AlmelixSpinner;
import ir.almelix.mpapp.models.City;

public final class ProvinceSelectListener implements AlmelixSpinner.OnSpinnerItemSelectListener {

    public final EditProfileActivity activity;

    public ProvinceSelectListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(int position, String selected) {
        //select cities by provinceId
        EditProfileActivity activity1 = activity;
        int provinceId = EditProfileActivity.findProvinceId(selected, activity1.provinces);

        activity1.binding.citySpinner.updateDisplay();

        // The list is cleared in place, so any code holding that same list object sees the new
        // names; a province with no matching cities leaves it empty.
        activity1.cityNames.clear();
        activity1.cities = City.fromJsonArray(AppUtil.readAssetFile(activity1.context, "cities.json"));
        for (int c = 0; c< activity1.cities.size(); c++) {
            if (activity1.cities.get(c).getProvinceId() == provinceId) {
                activity1.cityNames.add(activity1.cities.get(c).getName());
            }
        }

    }
}
