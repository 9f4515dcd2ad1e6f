/*
 * Wraps a pair of nutrition facts info and facts data as a view-type 3 item; every instance gets
 * the same empty label from emptyKey.
 */
package com.ai.pbp.viewmodel.item.meal;

import android.util.Pair;

import com.ai.pbp.api.dto.nutrition.NutritionFactsDTO;
import com.ai.pbp.api.dto.nutrition.NutritionFactsInfo;

public class NutritionFactsPairItem extends BaseItem<Pair<NutritionFactsInfo, NutritionFactsDTO>>{
    public NutritionFactsPairItem(Pair<NutritionFactsInfo, NutritionFactsDTO> pair){
        super(pair, 3);
    }

    @Override
    public String getLabel() {
        return emptyKey();
    }

    public static String emptyKey(){
        return "";
    }
}
