/*
 * Shows one product's details from an SCProduct passed in the launching Intent, together with a
 * flag saying whether the viewer owns it. initVariables reads both extras and registers for
 * EventBus events. initViews binds the views and wires the click handlers, and it reads isSelf, so
 * it depends on initVariables having run first. loadData then fills the page through
 * updatePageWithProduct. Owners can toggle the edit buttons, open the editor, archive or relist;
 * other viewers can report the product. Each network action uses an HttpMethods Subscriber that
 * shows a progress dialog, updates scProduct and the archive/relist layouts on success, and then
 * posts an EventBus event.
 */
package com.bravilin.hyperion.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.BAHttpResponse;
import com.bravilin.hyperion.entity.SCProduct;
import com.bravilin.hyperion.entity.SCReportBodyRetrofit;
import com.bravilin.hyperion.entity.eventbus.SCDeleteProductEvent;
import com.bravilin.hyperion.entity.eventbus.SCEditProductEvent;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.BADialogHelper;
import com.bravilin.hyperion.utils.BAEventBusHelper;
import com.bravilin.hyperion.utils.BAProgressHelper;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.bravilin.hyperion.view.iOSDialog.ActionSheetDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class SCProductActivity extends BaseActivity {
    
    /**
     * Intent extra keys: start writes them and initVariables reads them back, so the two must use
     * the same keys and types.
     */
    private static final String SC_MENU_ITEM="SC_MENU_ITEM";
    private static final String SC_PRODUCT_IS_SELF="SC_PRODUCT_IS_SELF";
    private static final  int REQUEST_CODE = 111;
    private final String TAG = "SCProductActivity";
    private ImageView imageViewProduct;
    private TextView textViewTitleProduct;
    private TextView  textViewPriceProduct;
    private TextView  textViewInfoProduct;
    private TextView  textViewCategoryProduct;
    private TextView  textViewTitlePageProduct;
    private LinearLayout layoutFeaturedBadge;
    private LinearLayout layoutEditButtons;
    private LinearLayout layoutRelist;
    private LinearLayout layoutArchive;
    private LinearLayout layoutArchivedHint;

    private ImageView imageViewInfo;

    private ImageView imageViewEdit;
    private SCProduct scProduct;
    /**
     * True when the shown product belongs to the current user; it chooses between the owner
     * controls (edit, archive, relist) and the report action.
     */
    private boolean isSelf;
    private ImageView imageViewInvisible;

    /**
     * The product is read back with getSerializableExtra and cast to SCProduct, so the object put
     * here must survive that round trip as an SCProduct.
     */
    public static void start(Context context, SCProduct menuItem,boolean isSelf) {
        Intent intent = new Intent(context, SCProductActivity.class);
        intent.putExtra(SC_MENU_ITEM,menuItem);
        intent.putExtra(SC_PRODUCT_IS_SELF,isSelf);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops later edit or delete events from reaching
        // handlers that touch this screen's views.
        BAEventBusHelper.unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen, but the result of super is still returned, so the item
        // is not reported as consumed here.
        if (android.R.id.home == item.getItemId()) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initVariables() {
        // Without this extra scProduct is null; updatePageWithProduct and archiveProduct check for
        // that before using it.
        scProduct = (SCProduct) getIntent().getSerializableExtra(SC_MENU_ITEM);
        // Defaults to false, so a launch without the flag shows the non-owner view with the report
        // action.
        isSelf = getIntent().getBooleanExtra(SC_PRODUCT_IS_SELF,false);

        BAEventBusHelper.register(this);
    }

     @Subscribe(threadMode = ThreadMode.MAIN)
     public void onEditProduct(SCEditProductEvent scProductEditEvent) {
         Log.d(TAG,"onEditProduct need refresh");
         SCProduct product = scProductEditEvent.getProduct();
         if (product != null && product.getId().equals(scProduct.getId())){
             // The existing scProduct is updated and redrawn rather than replaced. Events carrying
             // a null product, or another product, are ignored.
             scProduct.update(product);
             updatePageWithProduct();
         }
     }

     @Subscribe(threadMode = ThreadMode.MAIN)
     public void onDeleteProduct(SCDeleteProductEvent scDeleteProductEvent) {
         Log.d(TAG,"onEditProduct need refresh");
         // Deletion of any other product is ignored; for this product the edit controls are hidden
         // only from the dialog button's callback, not right away.
         if (!scDeleteProductEvent.getProductId().equals(scProduct.getId())) return;

         BADialogHelper.showIOSDialog(SCProductActivity.this, false, "Product Deleted!", "When you come back here, next time, from your profile, you won't see this product again, cuz it's deleted. \uD83D\uDE09", "OK", null, view -> {
             hideEditButton();
         }, null);

     }

     /**
      * The buttons are removed with GONE, and the toggle row is made INVISIBLE so it keeps its
      * space but can no longer be tapped to bring the buttons back.
      */
     private void hideEditButton(){
         layoutEditButtons.setVisibility(View.GONE);
         findViewById(R.id.layoutEditProduct).setVisibility(View.INVISIBLE);
     }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_sc_product);
        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        // The toolbar's own title is drawn in a transparent colour; the product title is shown in
        // textViewTitlePageProduct instead.
        toolbar.setTitleTextColor(getResources().getColor(com.bravilin.hyperion.R.color.colorTransparent));
        toolbar.setBackgroundColor(getResources().getColor(com.bravilin.hyperion.R.color.colorPrimary));
        toolbar.setNavigationIcon(R.drawable.selector_btn_arraw_back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        imageViewInfo = (ImageView) findViewById(R.id.imageViewInfo);
        imageViewEdit = (ImageView) findViewById(R.id.imageViewEdit);

        imageViewProduct = (ImageView) findViewById(R.id.imageViewProduct);
        textViewTitleProduct = (TextView) findViewById(R.id.textViewTitleProduct);
        textViewPriceProduct = (TextView) findViewById(R.id.textViewPriceProduct);
        textViewInfoProduct = (TextView) findViewById(R.id.textViewInfoProduct);
        textViewCategoryProduct = (TextView) findViewById(R.id.textViewCategoryProduct);
        textViewTitlePageProduct = (TextView) findViewById(R.id.textViewTitlePageProduct);
        layoutFeaturedBadge = (LinearLayout) findViewById(R.id.layoutFeaturedBadge);
        layoutEditButtons = (LinearLayout) findViewById(R.id.layoutEditButtons);
        layoutArchivedHint = (LinearLayout) findViewById(R.id.layoutArchivedHint);
        layoutRelist = (LinearLayout) findViewById(R.id.layoutRelist);
        layoutArchive = (LinearLayout) findViewById(R.id.layoutArchive);

        imageViewInvisible = (ImageView) findViewById(R.id.imageViewInvisible);

        // Owners see the edit icon and others the info icon; INVISIBLE keeps both occupying the
        // same space.
        imageViewInfo.setVisibility(isSelf?View.INVISIBLE:View.VISIBLE);
        imageViewEdit.setVisibility(isSelf?View.VISIBLE:View.INVISIBLE);
        imageViewInvisible.setColorFilter(ContextCompat.getColor(SCProductActivity.this, com.bravilin.hyperion.R.color.colorLightGray), PorterDuff.Mode.MULTIPLY);

        // The saved show-buttons choice applies only to the owner: with a saved true but isSelf
        // false, the buttons stay INVISIBLE.
        boolean showEditProductButtons = SCMultiUserHelper.isShowEditProductButtons();
        layoutEditButtons.setVisibility(showEditProductButtons&&isSelf?View.VISIBLE:View.INVISIBLE);

        // Own product: toggle the edit buttons; someone else's product: offer to report it
        findViewById(R.id.layoutEditProduct).setOnClickListener(view -> {

            if (isSelf){
                // The stored preference is always the new visibility, so the choice carries over
                // to the next product screen; for example, hiding the buttons here stores false.
                boolean showOrNot = layoutEditButtons.getVisibility()==View.VISIBLE;

                layoutEditButtons.setVisibility(showOrNot?View.INVISIBLE:View.VISIBLE);
                SCMultiUserHelper.setShowEditProductButtons(!showOrNot);

            }else{
                // A one-item action sheet; choosing Report opens the report dialog, whose details
                // text is passed to reportProductWithDetails.
                ActionSheetDialog aAlertDialog = new ActionSheetDialog(SCProductActivity.this)
                        .builder()
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true).addSheetItem("Report", ActionSheetDialog.SheetItemColor.Blue, which -> {
                            BADialogHelper.showReportDialogForProduct(SCProductActivity.this,details -> {
                                reportProductWithDetails(details);

                            });
                        });

                aAlertDialog.show();

            }


        });
        findViewById(R.id.layoutEdit).setOnClickListener(view -> {

           // The editor gets the current product; this screen refreshes from SCEditProductEvent in
           // onEditProduct, not from an activity result.
           SCCreateProductActivity.showEdit(SCProductActivity.this,scProduct);

        });

        findViewById(R.id.layoutArchive).setOnClickListener(view -> {
         // Archiving runs only from the confirm button; the cancel listener does nothing.
         BADialogHelper.showIOSDialogWithNegtiveBold(this, false,
                 getString(R.string.title_archive_product),
                 getString(R.string.message_archive_product),
                 "Archive",
                 "Cancel", view1 -> {

            archiveProduct();
         }, view1->{});

        });
        findViewById(R.id.layoutRelist).setOnClickListener(view -> {

         // Same confirm-then-act pattern as archive, calling relistProuct only on confirmation.
         BADialogHelper.showIOSDialogWithNegtiveBold(this,false,
                 "Relist Product?",
                 "If you relist this product, it will be shown to the public, again.",
                 "Relist",
                 "Cancel", view1->{relistProuct();}, view1->{});
        });

    }

    /**
     * The report names the current user as reporter and the product's owner as abuser, with type
     * "product", and is sent with the session token.
     */
    private void reportProductWithDetails(String details) {
        SCReportBodyRetrofit scReportBody = new SCReportBodyRetrofit();
        scReportBody.setType("product");
        scReportBody.setUserId(userIdBaseActivity);
        scReportBody.setAbuserId(scProduct.getUserId());
        scReportBody.setDescription(details);
        scReportBody.setProductId(scProduct.getId());

        HttpMethods.getInstance().reportProduct(new Subscriber<BAHttpResponse>() {
            @Override
            public void onStart() {
                super.onStart();
                // The progress dialog opens in onStart and is dismissed in both onCompleted and
                // onError, so it is cleared whether the request succeeds or fails.
                showDialog(null);
            }

            @Override
            public void onCompleted() {
                dismissDialog();

            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
                // The throwable's message is appended directly to the localized error text.
                BADialogHelper.showHintDialog(SCProductActivity.this, getString(R.string.msg_shit_happened) + e.getMessage());
            }

            @Override
            public void onNext(BAHttpResponse response) {
                // Success feedback comes from onNext; onCompleted only dismisses the progress
                // dialog.
                BADialogHelper.showIOSDialog(SCProductActivity.this,false,getString(R.string.title_report_product),getString(R.string.msg_report_product),"OK",null, view1 -> {
                },null);

            }
        },scReportBody,tokenBaseActivity);

    }

    private void relistProuct() {

        HttpMethods.getInstance().relistProduct(new Subscriber<BAHttpResponse>() {
            @Override
            public void onStart() {
                super.onStart();
                showDialog(null);
            }

            @Override
            public void onCompleted() {
                dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                // A failed relist only closes the progress dialog; scProduct stays archived and
                // the page is unchanged, with no error shown.
                dismissDialog();
            }

            @Override
            public void onNext(BAHttpResponse response) {
                // Local state is switched to listed before the success dialog, so the page already
                // shows the archive button while the dialog is open.
                layoutArchivedHint.setVisibility(View.INVISIBLE);
                scProduct.setArchived(false);
                
                showArchiveButton();
                int greenSC = getResources().getColor(R.color.colorGreenSC);
                BAProgressHelper.showPostSuccessDialog(SCProductActivity.this, greenSC, "Product Relisted!"   ,()->{
                    // The relist event is posted only when the success dialog's callback runs,
                    // after the local change.
                    BAEventBusHelper.postRelistProductEvent(scProduct);

                });
            }
        },scProduct.getId(),userIdBaseActivity,tokenBaseActivity);

    }

    private void showArchiveButton() {
        layoutArchive.setVisibility(View.VISIBLE);
        layoutRelist.setVisibility(View.GONE);

    }

    private void archiveProduct() {
        // With no product there is no id to send, so nothing is requested.
        if (scProduct == null) {
            return;
        }
        HttpMethods.getInstance().archiveProduct(new Subscriber<BAHttpResponse>() {
            @Override
            public void onStart() {
                super.onStart();
                showDialog(null);
            }

            @Override
            public void onCompleted() {
                dismissDialog();

            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
            }

            @Override
            public void onNext(BAHttpResponse baHttpResponse) {
                // Mirror of the relist success path: mark archived, show the hint and the relist
                // button, then announce it after the success dialog.
                scProduct.setArchived(true);
                layoutArchivedHint.setVisibility(View.VISIBLE);
                showRelistButton();
                int primaryColor = getResources().getColor(R.color.colorPrimary);
                BAProgressHelper.showPostSuccessDialog(SCProductActivity.this, primaryColor, "Product Achived!", () -> {
                    // Sent from the success dialog's callback with the now-archived scProduct.
                    BAEventBusHelper.sendArchiveProductEvent(scProduct);

                });

            }
        },scProduct.getId(), userIdBaseActivity, tokenBaseActivity);
    }

    private void showRelistButton() {
        layoutArchive.setVisibility(View.GONE);
        layoutRelist.setVisibility(View.VISIBLE);

    }

    @Override
    protected void loadData() {
        // The first render comes from the intent's product; later renders come from edit events.
        updatePageWithProduct();
    }

    /**
     * Redraws every field from scProduct and can be called repeatedly; the archived flag picks the
     * buttons, so archived shows relist and the hint and hides archive, and not archived does the
     * reverse.
     */
    private void updatePageWithProduct() {
        if (scProduct != null) {
            String photoUrl = scProduct.getFormatProductPhotoUrl();
            // Glide loads the photo asynchronously and ties the request to this activity's
            // lifecycle.
            Glide.with(SCProductActivity.this).load(photoUrl).into(imageViewProduct);
            textViewTitleProduct.setText(scProduct.getTitle());
            textViewCategoryProduct.setText(scProduct.getCategoryTitle());
            textViewPriceProduct.setText(scProduct.getPriceString());
            textViewInfoProduct.setText(scProduct.getDescription());
            textViewTitlePageProduct.setText(scProduct.getTitle());
            // Featured products show the badge; GONE removes its space otherwise.
            layoutFeaturedBadge.setVisibility(scProduct.isFeatured()?View.VISIBLE:View.GONE);
            layoutRelist.setVisibility(scProduct.isArchived()?View.VISIBLE:View.GONE);
            layoutArchive.setVisibility(scProduct.isArchived()?View.GONE:View.VISIBLE);
            layoutArchivedHint.setVisibility(scProduct.isArchived()?View.VISIBLE:View.GONE);
        }
    }


}
