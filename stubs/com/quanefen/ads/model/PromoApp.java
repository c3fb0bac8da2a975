// Stand-in for the ads module's promo app: one row of the PromoApp table (see PromoAppDatabase_Impl).
package com.quanefen.ads.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class PromoApp {
    @PrimaryKey
    @NonNull
    public String documentId = "";
    public String name;
    public String iconUrl;
    public double rating;
    public String accountName;
    public String accountID;
    public String packageName;
    public String shortUrl;
    public String desc;
    public String category;
    public boolean startPromo;
    public boolean navPromo;
    public boolean cornerPromo;
    public boolean customPromo;

    /** Opens the app's store page. */
    public void onClick(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
