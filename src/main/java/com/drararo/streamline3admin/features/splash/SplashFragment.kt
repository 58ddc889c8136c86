package com.drararo.streamline3admin.features.splash

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.version.VersionCodeFormatter
import com.drararo.streamline3admin.edu.R
import fragments.BaseFragment
import org.joda.time.DateTime

class SplashFragment: BaseFragment() {

	private fun showAppVersion(versionView: TextView) {
		// A NameNotFoundException or other RuntimeException from the package lookup, the formatter
		// or String.format gives the unknown_version string, so the version line is still set.
		val versionText = try {
			val packageInfo = requireActivity().packageManager.getPackageInfo(requireActivity().packageName, 0)
			val packedVersionCode = VersionCodeFormatter.format(packageInfo.versionCode).toString()
			String.format(
				getString(R.string.version_template),
				packageInfo.versionName,
				packedVersionCode
			)
		} catch (e: PackageManager.NameNotFoundException) {
			e.printStackTrace()
			getString(R.string.unknown_version)
		} catch (e: RuntimeException) {
			e.printStackTrace()
			getString(R.string.unknown_version)
		}
		versionView.text = versionText
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(
			R.layout.fragment_splash,
			container,
			false
		)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		val versionView = view.findViewById<TextView>(R.id.txtVersion)
		showAppVersion(versionView)

		val copyright = view.findViewById<TextView>(R.id.txtCopyright)
		copyright.text = getString(R.string.copyright_notice, DateTime.now().year)
	}

}
