/*
 * Wires the photo screen. onCreateView inflates the data-binding layout and starts the Picasso
 * load. onViewCreated hands the view, and a PhotoViewModel built from the same "uri" argument, to
 * the injected presenter. A download runs through handleViewClick and the permission launcher into
 * presenter.save. The presenter drives the screen back through the PhotoScreenView methods finish,
 * showProgress and hideProgress. Both the "uri" and "size" arguments are read with
 * requireArguments, so the fragment needs its arguments bundle set before its views are created.
 */
package jp.prideno.ecp.android.image.ui.photo

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.registerForActivityResult
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.photo.binding.PhotoBinding
import app.photo.listener.AppSettingsClickListener
import app.photo.listener.ImageSize
import app.photo.listener.PermissionRequestClickListener
import app.photo.listener.PhotoFragmentClickListener
import app.photo.listener.PhotoPresenter
import app.photo.listener.PhotoScreenView
import app.photo.listener.PhotoViewModel
import app.photo.listener.SettingsSaveErrorClickListener
import app.picasso.getDefaultPicasso
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.studysapurienglish.everyday.R

/**
 * Shows the picture at the "uri" argument, scaled down to its "size", and saves it to the device's pictures
 * with the download button. Before Android 10 a save needs the storage permission: a refusal offers to ask
 * again, a refusal for good offers the app's settings.
 */
@AndroidEntryPoint
class PhotoFragment : Hilt_PhotoFragment(), PhotoScreenView {

    /**
     * Filled by injection; first read in onViewCreated, after attach.
     */
    @Inject
    lateinit var presenter: PhotoPresenter

    lateinit var binding: PhotoBinding

    /**
     * Asks for the storage permission; registered at construction, as the activity-result API requires.
     */
    @JvmField
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    ) { granted ->
        when {
            granted -> presenter.save()
            // shouldShowRequestPermissionRationale is true after a refusal the user can still
            // reverse, so the retry dialog asks again; it is false once the user refused for good,
            // which leads to the settings dialog instead.
            shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) ->
                AlertDialog.Builder(requireContext())
                    .setMessage(R.string.photo__permission_message)
                    .setPositiveButton(R.string.photo__permission_retry, PermissionRequestClickListener(this))
                    .setNegativeButton(R.string.photo__permission_cancel, SettingsSaveErrorClickListener(this))
                    .show()
            else ->
                AlertDialog.Builder(requireContext())
                    .setMessage(R.string.photo__permission_message_never)
                    .setPositiveButton(R.string.photo__permission_settings, AppSettingsClickListener(this))
                    .setNegativeButton(R.string.photo__permission_cancel, SettingsSaveErrorClickListener(this))
                    .show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.view = this
        // The view is set before the view model; requireNotNull throws IllegalArgumentException
        // when the "uri" argument is missing or null.
        presenter.viewModel = PhotoViewModel(requireNotNull(requireArguments().getParcelable<Uri>("uri")))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_photo, container, false)
        val size = requireArguments().getSerializable("size") as ImageSize
        // centerInside with onlyScaleDown fits the picture inside the size box keeping its shape,
        // and never enlarges it: in a 1000×800 px box a 2000×1000 picture loads as 1000×500, while
        // a 500×300 one stays 500×300.
        getDefaultPicasso().load(requireArguments().getParcelable<Uri>("uri"))
            .resize(resources.getDimensionPixelSize(size.widthResId), resources.getDimensionPixelSize(size.heightResId))
            .centerInside()
            .onlyScaleDown()
            .into(binding.photoView)
        binding.imageView.setOnClickListener(PhotoFragmentClickListener(this))
        return binding.root
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * The download button: saves at once where no permission is needed or it is granted, else asks for it.
     */
    fun handleViewClick() {
        // Android 10 is API level 29 (Q); at or above it the permission check is skipped entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        ) {
            presenter.save()
        } else {
            // The permission was fixed at registration, so Unit is the only input; the answer
            // arrives in the resultLauncher callback.
            resultLauncher.launch(Unit, null)
        }
    }

    override fun finish() {
        // Closes the whole host activity, not just this fragment.
        requireActivity().finish()
    }

    override fun showProgress() {
        binding.progressBarBinding.root.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        // GONE also frees the overlay's space in the layout, unlike INVISIBLE.
        binding.progressBarBinding.root.visibility = View.GONE
    }

    companion object {
        const val CLASS_INIT = 0
    }
}
