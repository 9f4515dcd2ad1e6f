/*
 * Loads the image at the intent's data URI into an ImageView with Glide and lets the user set a
 * crop frame and rotation through CropLayout. On save, the matching region of the original image
 * is decoded, scaled, rotated and written as a JPEG to the output URI. When the intent is not a
 * cropping request, the crop UI is hidden and save runs on its own once the image has loaded.
 * Every save ends by finishing the activity, with either an OK result or an error result.
 */
package com.ai.pbp.activities

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.Toast

import butterknife.BindView
import butterknife.OnClick

import com.ai.pbp.R
import com.ai.pbp.crop.view.CropLayout
import com.ai.pbp.crop.view.FrameViewLayout
import com.ai.pbp.logger.AppLogger
import com.ai.pbp.view.LoadingView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition

import app.base.core.crop.view.StreamUtils

import rapid.decoder.RapidDecoder

import java.io.FileOutputStream
import java.io.IOException

import kotlin.math.roundToInt

/**
 * An activity that crops an image.
 */
class CropActivity : BaseActivityAppCompact() {
    @BindView(R.id.activity_crop)
    @JvmField
    var cropView: View? = null

    @BindView(R.id.crop_layout)
    @JvmField
    var cropLayout: CropLayout? = null

    @BindView(R.id.crop_frame)
    @JvmField
    var frameViewLayout: FrameViewLayout? = null

    @BindView(R.id.crop_radio_group)
    @JvmField
    var radioGroup: RadioGroup? = null

    @BindView(R.id.crop_image_view)
    @JvmField
    var imageCropView: ImageView? = null

    @BindView(R.id.crop_loading_view)
    @JvmField
    var loadingView: LoadingView? = null

    @BindView(R.id.crop_original_button)
    @JvmField
    var originalButton: CompoundButton? = null

    private var inputUri: Uri? = null
    private var outputUri: Uri? = null
    /**
     * Cap in pixels on the longer side of the source image, where -1 turns scaling off; onCreate
     * replaces it with the intent extra.
     */
    private var maxOutputSize = 1080

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crop)

        val intent = intent
        // Non-cropping launches hide the crop UI, because onStart will save without any user
        // input.
        if (!CropIntentBuilder.isCropping(intent)) {
            toolbar!!.visibility = View.GONE
            cropView!!.visibility = View.INVISIBLE
        }

        title = if (CropIntentBuilder.isCropping(intent)) " " else title

        inputUri = intent.data
        outputUri = intent.getParcelableExtra("Extra.OUTPUT_URI")
        maxOutputSize = intent.getIntExtra("Extra.MAX_OUTPUT_SIZE", 1080)

        frameViewLayout!!.setOnFrameChangedListener( this::onFrameChanged )
    }

    /**
     * Any frame change clears the aspect radio group, whatever the new ratio is.
     */
    private fun onFrameChanged(aspectRatio: Rect?, requestedAspectRatio: Rect?) {
        radioGroup!!.clearCheck()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The Done item appears only once Glide has set a drawable; both load callbacks call
        // invalidateOptionsMenu so that this check runs again.
        if (imageCropView!!.drawable != null) {
            menuInflater.inflate(R.menu.menu_done, menu)
            return true
        }
        return false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                setCancelledResult()
                finish()
                true
            }

            R.id.action_done -> {
                save()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    @OnClick(R.id.crop_rotate_button)
    fun onRotateButtonClick() {
        cropLayout!!.rotate()
    }

    @OnClick(R.id.crop_original_button)
    fun onOriginalButtonClick() {
        cropLayout!!.setPreserveSquare(false)
    }

    @OnClick(R.id.crop_square_button)
    fun onSquareButtonClick() {
        cropLayout!!.setPreserveSquare(true)
    }

    private fun setCancelledResult() {
        // The cancelled result carries the launching intent back unchanged.
        setResult(RESULT_CANCELED, intent)
    }

    private fun setErrorResult(throwable: Throwable) {
        // Result code 404 is returned, with the throwable under Extra.ERROR.
        setResult(404, Intent().putExtra("Extra.ERROR", throwable))
    }

    private fun setOutputResult(outputUri: Uri) {
        // The result carries the input URI as data and the written file's URI under
        // Extra.OUTPUT_URI.
        val intent = Intent().setData(inputUri)
        intent.putExtra("Extra.OUTPUT_URI", outputUri)
        setResult(RESULT_OK, intent)
    }

    override fun onBackPressed() {
        setCancelledResult()
        super.onBackPressed()
    }

    override fun onStart() {
        super.onStart()

        // Nothing to load if the image is already shown.
        if (imageCropView!!.drawable != null) {
            return
        }

        // Get display dimensions to bound the size of the image.
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        val isCropping = CropIntentBuilder.isCropping(intent)

        // Width is bounded by the display width, and the memory cache is skipped while disk
        // caching stays automatic.
        Glide.with(this)
                .load(inputUri)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(true)
                .apply(RequestOptions()
                        .override(displayMetrics.widthPixels, 0))
                .into(object : DrawableImageViewTarget(imageCropView) {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        invalidateOptionsMenu()
                        Toast.makeText(this@CropActivity, R.string.photo_utils_could_not_handle_photo,
                                Toast.LENGTH_SHORT).show()
                    }

                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        super.onResourceReady(resource, transition)

                        loadingView!!.visibility = View.GONE
                        invalidateOptionsMenu()

                        if (!isCropping) {
                            // The call is posted, so save runs after this Glide callback has
                            // returned rather than inside it.
                            imageCropView!!.post { save() }
                        }
                    }
                })
    }

    private fun save() {
        var croppedBitmap: Bitmap? = null;
        try {
            val rapidImage = RapidDecoder.load(inputUri!!)

            // This maps on-screen coordinates to original pixels: a 4000 px wide original shown
            // 1000 px wide gives 4.0, so a frame left of 100 becomes 400.
            val scaleFactor = rapidImage.width.toFloat() / cropLayout!!.getImageRect().width()

            val frame = cropLayout!!.getFrameRect()
            val frameInOriginal =
                Rect((frame.left * scaleFactor).roundToInt(), (frame.top * scaleFactor).roundToInt(),
                    (frame.right * scaleFactor).roundToInt(), (frame.bottom * scaleFactor).roundToInt()
                )

            val regionDecoder = rapidImage.decodeRegion(frameInOriginal).apply {
                // -1 means the output size is not limited
                if (maxOutputSize != -1) {
                    // The factor uses the longer side of the whole image, not of the frame: 1080 /
                    // 4000 gives 0.27 and scales, while 1080 / 800 gives 1.35 and is ignored.
                    val factor = maxOutputSize.toFloat() /
                        (if (rapidImage.getWidth() > rapidImage.getHeight()) rapidImage.getWidth()
                        else rapidImage.getHeight())
                    if (factor < 1f) {
                        scale(factor)
                    }
                }
            }.apply {
                transform { input ->
                    val matrix = Matrix()
                    // Rotation is applied to the decoded region, so the frame is computed in
                    // unrotated image coordinates.
                    matrix.postRotate(cropLayout!!.getCroppingRotation().value.toFloat())

                    var rotatedBitmap =
                        Bitmap.createBitmap(input, 0, 0, input.width, input.height, matrix, false)

                    // Each pass shrinks both sides to 90 %, about 81 % of the bytes, until the
                    // bitmap is at or under this byte limit; a bitmap 1.5 times over needs two
                    // passes.
                    while(rotatedBitmap.allocationByteCount > 128777216) {
                        val matrix2 = Matrix()
                        matrix2.postScale(0.9f, 0.9f)
                        rotatedBitmap =
                            Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.width, rotatedBitmap.height, matrix2, false)
                    }

                    rotatedBitmap
                }
            }

            // writeJpeg recycles the bitmap it is given once it has written it.
            croppedBitmap = regionDecoder.decode()
            writeJpeg(croppedBitmap!!, outputUri!!)
            setOutputResult(outputUri!!)
        } catch (e: IOException) {
            // Only IOException and OutOfMemoryError set an error result; any other exception
            // propagates once finally has run.
            setErrorResult(e)
        } catch (e: OutOfMemoryError) {
            setErrorResult(e)
        } finally {
            croppedBitmap?.recycle()
            // The activity finishes on every path, including after an error.
            finish()
        }
    }

    /* Writes the bitmap as a JPEG to the given URI */
    private fun writeJpeg(original: Bitmap, destination: Uri) {
        var out: FileOutputStream? = null
        try {
            // The cast requires the provider to return a FileOutputStream; any other stream type
            // throws here and is converted below.
            out = contentResolver.openOutputStream(destination, "w") as FileOutputStream
            // Truncating means a smaller JPEG written over a larger existing file leaves no stale
            // trailing bytes.
            out.channel.truncate(0)
            // JPEG quality 100 keeps the highest quality the encoder offers.
            original.compress(Bitmap.CompressFormat.JPEG, 100, out)
        } catch (e: Exception) {
            AppLogger.error(e)
            // Every failure is wrapped in IOException, so the IOException catch in save turns it
            // into an error result.
            throw IOException(e)
        } finally {
            StreamUtils.closeQuietly(out)
            // The bitmap is recycled on every path, so callers must not use it afterwards.
            original.recycle()
        }
    }
}
