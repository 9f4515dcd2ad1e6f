/*
 * Names the five Retrofit service interfaces the app can ask for, so callers depend on this
 * contract rather than on how ServiceLocator builds and caches them.
 */
package app.network;

import com.ai.pbp.api.service.RetrofitNutritionService;
import com.ai.pbp.retrofit.services.MediaService;
import com.ai.pbp.retrofit.services.RetrofitCommonService;
import com.ai.pbp.retrofit.services.RetrofitResultsService;
import com.ai.pbp.retrofit.services.RetrofitUserService;

public interface ServiceProvider {

    RetrofitCommonService getCommonService();

    RetrofitUserService getUserService();

    RetrofitResultsService getResultsService();

    RetrofitNutritionService getNutritionService();

    MediaService getMediaService();

}
