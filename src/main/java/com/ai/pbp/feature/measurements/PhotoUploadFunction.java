/*
 * Turns an optional latest measurement into a Single that first downloads its front, side and back
 * photos to the view model's per-type files and then re-emits the same optional.
 * MeasurementsViewModel.uploadMeasurements uses it inside flatMap. Its result therefore reaches
 * the consumer only after all three downloads succeed.
 */
package com.ai.pbp.feature.measurements;

import android.app.Activity;

import com.ai.pbp.dto.MeasurementDTO;
import com.ai.pbp.feature.measurements.model.PhotoType;
import com.ai.pbp.retrofit.services.MeasurementService;
import com.ai.pbp.util.Optional;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

class PhotoUploadFunction implements Function<Optional<MeasurementDTO>, SingleSource<? extends Optional<MeasurementDTO>>> {

    final MeasurementsViewModel viewModel;
    final Activity activity;

    PhotoUploadFunction(MeasurementsViewModel model, Activity activity) {
        this.viewModel = model;
        this.activity = activity;
    }

    @Override
    public SingleSource<? extends Optional<MeasurementDTO>> apply(Optional<MeasurementDTO> result) throws Exception {
        // With no measurement there are no photo URLs, so the empty optional passes straight
        // through without any download.
        if (!result.isPresent()) {
            return Single.just(result);
        }
        MeasurementDTO dto = result.get();
        // Single.zip waits for all three downloads and then calls MeasurementZipper, which ignores
        // their results and returns the original optional. An error from any one download fails
        // the whole chain.
        return Single.zip(
                MeasurementService.downloadImage(viewModel.photoFile(activity, PhotoType.FRONT), dto.getPhotoFront()),
                MeasurementService.downloadImage(viewModel.photoFile(activity, PhotoType.SIDE), dto.getPhotoSide()),
                MeasurementService.downloadImage(viewModel.photoFile(activity, PhotoType.BACK), dto.getPhotoBack()),
                new MeasurementZipper(result)
        );
    }

}
