/*
 * Shows the bundled PDF asset new.pdf in a vertically scrolling PDFView under the app toolbar,
 * with a done button that closes the screen.
 */
package com.bravilin.hyperion.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.github.barteksc.pdfviewer.PDFView;
import com.bravilin.hyperion.R;

public class BAPdfActivity extends BaseActivity {
	
	@Override
	public void finish() {
		super.finish();
		// Both the done button and the system back key go through finish, so either exit holds the
		// screen below and slides this one down.
		overridePendingTransition(R.anim.hold, R.anim.ba_slide_down);
	}
	
	@Override
	protected void initVariables() {

	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		setContentView(R.layout.activity_bapdf);
		Toolbar toolbar = findViewById(R.id.my_toolbar);
		toolbar.setTitleTextColor(getResources().getColor(R.color.colorTransparent));
		toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
		setSupportActionBar(toolbar);
		// The done button is the only on-screen exit, since the toolbar gets no home arrow.
		findViewById(R.id.actionDonePDF).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		((PDFView) findViewById(R.id.pdfView)).fromAsset("new.pdf")
				.enableSwipe(true) // allows to block changing pages using swipe
				.swipeHorizontal(false)
				.enableDoubletap(true)
				.defaultPage(0)
				.enableAnnotationRendering(false) // render annotations (such as comments, colors or forms)
				.password(null)
				.scrollHandle(null)
				.enableAntialiasing(true) // improve rendering a little bit on low-res screens
				.load();
	}

	@Override
	protected void loadData() {

	}
}
