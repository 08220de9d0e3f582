/*
 * Reads the ad settings from the myData/myads node of the Firebase Realtime Database into the
 * static fields of VarriabelsData. If that node is missing, it writes a default set of values
 * there instead. The reference is made once in the static block, when the class is first used.
 * getMyDatabase attaches a listener that is never removed, so the fields are refreshed on every
 * later change to the stored data, not only on the first read.
 */
package com.renvivan.gamebox.ads;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class FireBaseAds {
    public static FirebaseDatabase database;
    public static DatabaseReference myRef;

    static {
        // The static block runs once, on the class's first use, which here is the first
        // getMyDatabase call from Splash.checkHosting.
        database = FirebaseDatabase.getInstance();
        myRef = database.getReference("myData");

    }

    public static void getMyDatabase() {

        // addValueEventListener fires once with the current data and again on every change. Each
        // call of getMyDatabase adds one more listener.
        myRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                try {
                    if (snapshot.child("myads").exists()) {
                        // getValue(String.class) returns null for a missing key. A value that is
                        // not a string throws, and the catch below then leaves this field and all
                        // later fields as they were.
                        VarriabelsData.status = snapshot.child("myads").child("_status_ads").getValue(String.class);
                        VarriabelsData.admob_application_id = snapshot.child("myads").child("_admob_application_id").getValue(String.class);
                        VarriabelsData.admob_interstitial = snapshot.child("myads").child("_admob_interstitial").getValue(String.class);
                        VarriabelsData.admob_banner_1 = snapshot.child("myads").child("_admob_banner_1").getValue(String.class);
                        VarriabelsData.admob_banner_2 = snapshot.child("myads").child("_admob_banner_2").getValue(String.class);
                        VarriabelsData.admob_Native = snapshot.child("myads").child("_admob_Native").getValue(String.class);
                        VarriabelsData._test_mode_ = snapshot.child("myads").child("_test_mode").getValue(String.class);
                        VarriabelsData._unityGameID_ = snapshot.child("myads").child("_unityGameID").getValue(String.class);
                        VarriabelsData.applovin_interId = snapshot.child("myads").child("_applovin_inter_id").getValue(String.class);
                        VarriabelsData.applovin_bannerId_1 = snapshot.child("myads").child("_applovin_banner_id_1").getValue(String.class);
                        VarriabelsData.applovin_bannerId_2 = snapshot.child("myads").child("_applovin_banner_id_2").getValue(String.class);
                        VarriabelsData.maxNative_id = snapshot.child("myads").child("_maxNative_id").getValue(String.class);
                        VarriabelsData.startApp_ID = snapshot.child("myads").child("_startApp_ID").getValue(String.class);
                        VarriabelsData.gameUrl_ = snapshot.child("myads").child("_gameUrl").getValue(String.class);
                    } else {
                        //Write default values
                        myRef.child("myads").child("_status_ads").setValue("admob");
                        myRef.child("myads").child("_admob_application_id").setValue("YOUR_ADMOB_APP_ID");
                        myRef.child("myads").child("_admob_interstitial").setValue("YOUR_ADMOB_INTERSTITIAL_ID");
                        myRef.child("myads").child("_admob_banner_1").setValue("YOUR_ADMOB_BANNER_ID");
                        myRef.child("myads").child("_admob_banner_2").setValue("YOUR_ADMOB_BANNER_ID");
                        myRef.child("myads").child("_admob_Native").setValue("YOUR_ADMOB_NATIVE_ID");
                        myRef.child("myads").child("_test_mode").setValue("yes");
                        myRef.child("myads").child("_unityGameID").setValue("YOUR_UNITY_GAME_ID");
                        myRef.child("myads").child("_applovin_inter_id").setValue("YOUR_APPLOVIN_INTER_ID");
                        myRef.child("myads").child("_applovin_banner_id_1").setValue("YOUR_APPLOVIN_BANNER_ID");
                        myRef.child("myads").child("_applovin_banner_id_2").setValue("YOUR_APPLOVIN_BANNER_ID");
                        myRef.child("myads").child("_maxNative_id").setValue("YOUR_MAX_NATIVE_ID");
                        myRef.child("myads").child("_startApp_ID").setValue("YOUR_STARTAPP_ID");
                        myRef.child("myads").child("_gameUrl").setValue("https://showcase.codethislab.com/games/hurdles/");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // A cancelled read leaves the fields untouched, so status stays "off" if nothing was
            // read before.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
    }
}
