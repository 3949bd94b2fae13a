/*
 * Tests the subscription screens against the shared server with the app already signed in.
 * signedIn calls the login endpoint directly and stores the returned token in the app's prefs, so
 * no sign-in screens are needed. The first test opens AccountActivity in its premium mode, checks
 * the product row built from the server's list and clicks a product through to the membership
 * page. The second places the payment mode list into PremiumActivity by hand and checks which
 * modes open a page. await runs the main looper itself, and open starts a screen from whatever is
 * on top.
 */
package com.tv.sonyliv.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ListView;

import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ObjectAdapter;

import com.tv.sonyliv.AppHost;
import com.tv.sonyliv.R;
import com.tv.sonyliv.account.AccountScreens;
import com.tv.sonyliv.account.ui.activity.AccountActivity;
import com.tv.sonyliv.base.fragment.CustomRowsFragment;
import com.tv.sonyliv.subscription.model.ProductsResponse;
import com.tv.sonyliv.subscription.ui.activity.PremiumActivity;
import com.tv.sonyliv.subscription.ui.fragment.PaymentCardDetailFragment;
import com.tv.sonyliv.subscription.ui.fragment.PaymentSelectionFragment;
import com.tv.sonyliv.subscription.ui.fragment.PremiumFragment;
import com.tv.sonyliv.subscription.ui.fragment.PremiumMembershipFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ProductsAndPaymentModesTest {

    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    /** Signs in at the server as the app does and keeps the token, as a signed-in app has it. */
    static void signedIn() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("https://api.videoservice.example/api/v3/auth/login").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // Closing the stream finishes the request body before getInputStream sends the request and
        // reads the reply.
        try (OutputStream out = c.getOutputStream()) {
            out.write("{\"contactUserName\":\"ravi@example.com\",\"contactPassword\":\"ravi-pass-2\"}".getBytes(StandardCharsets.UTF_8));
        }
        String token = new com.google.gson.JsonParser().parse(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8))
                .getAsJsonObject().get("accessToken").getAsString();
        // The saved token is the only sign-in state set, so the app's later requests go out as
        // this user.
        AccountScreens.prefs().saveAccessToken(token);
    }

    /**
     * Every 20 ms this idles the main looper so that posted work and fragment transactions run,
     * and then checks the condition. It gives up after 10000 ms and returns false, which makes the
     * caller's assert fail. Because the check comes after the idle, a condition that is already
     * true returns on the first pass.
     */
    static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    /** From Home (after the app's start), the screen a caller opens with these extras. */
    static <A extends Activity> A open(AppHost host, Class<A> type, Bundle extras) {
        host.top().startActivity(new Intent(host.top(), type).putExtras(extras));
        assertTrue(host.await(() -> type.isInstance(host.top())));
        return type.cast(host.top());
    }

    @Test
    public void goPremiumListsTheServersProductsForTheTvAndAProductOpensTheMembershipPage() throws Exception {
        AppHost host = AccountScreens.home();
        signedIn();
        Bundle extras = new Bundle();
        // With these extras and a saved token, AccountActivity shows the premium-required page
        // with "Go Premium" rather than the sign-in wording.
        extras.putBoolean("isOpenAccount", false);
        extras.putString("showPremium", "premium_live");
        AccountActivity account = open(host, AccountActivity.class, extras);
        assertTrue(await(() -> "Go Premium".contentEquals(((android.widget.Button) account.findViewById(R.id.btn_continue)).getText())));
        account.findViewById(R.id.btn_continue).performClick();
        assertTrue(await(() -> account.getFragmentManager().findFragmentById(R.id.account_parent_fragment) instanceof PremiumFragment));
        // The product row sits in a CustomRowsFragment in container_layout. The wait covers the
        // adapter being set and then getting its single row once the products arrive.
        CustomRowsFragment rows = (CustomRowsFragment) account.getFragmentManager().findFragmentById(R.id.container_layout);
        assertTrue(await(() -> rows.getAdapter() != null && rows.getAdapter().size() == 1));
        ListRow row = (ListRow) rows.getAdapter().get(0);
        ObjectAdapter products = row.getAdapter();
        // The server lists two products, month first and year second, and the row keeps that
        // order.
        assertEquals(2, products.size());
        assertEquals("PREMIUM_MONTH", ((ProductsResponse) products.get(0)).getSkuORQuickCode());
        assertEquals("PREMIUM_YEAR", ((ProductsResponse) products.get(1)).getSkuORQuickCode());

        // Calls the click listener directly with the year product and its row; both view holders
        // are passed as null.
        rows.getOnItemViewClickedListener().onItemClicked(null, products.get(1), null, row);
        assertTrue(await(() -> account.getFragmentManager().findFragmentById(R.id.account_parent_fragment) instanceof PremiumMembershipFragment));
    }

    @Test
    public void paymentModesComeFromTheServerAndAModeWithAPageOpensIt() throws Exception {
        AppHost host = AccountScreens.home();
        signedIn();
        Bundle extras = new Bundle();
        extras.putString("showPremium", "premium_live");
        // Only showPremium is passed here; PremiumActivity hosts its pages in fragmentPremium.
        PremiumActivity premium = open(host, PremiumActivity.class, extras);
        // nothing in the app opens the payment modes; the test hands them the product as their arguments name it
        Bundle args = new Bundle();
        args.putString("serviceType", "SVOD");
        args.putString("serviceID", "PREMIUM_MONTH");
        args.putString("retailPrice", "99");
        PaymentSelectionFragment selection = new PaymentSelectionFragment();
        selection.setArguments(args);
        // Until the modes have loaded the list may have no adapter yet, so the wait checks for
        // both the view and its adapter.
        premium.getFragmentManager().beginTransaction().replace(R.id.fragmentPremium, selection).commit();
        assertTrue(await(() -> premium.findViewById(R.id.rel_payment_mode_list) != null
                && ((ListView) premium.findViewById(R.id.rel_payment_mode_list)).getAdapter() != null));
        ListView list = premium.findViewById(R.id.rel_payment_mode_list);
        // The server offers three modes: position 0 is the card and position 2 is the wallet.
        assertEquals(3, list.getAdapter().getCount());

        // the wallet has no page on TV: nothing opens
        list.performItemClick(null, 2, 2);
        // A single idle lets any fragment change the click posted run before the check that the
        // selection page is still shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(premium.getFragmentManager().findFragmentById(R.id.fragmentPremium) instanceof PaymentSelectionFragment);
        list.performItemClick(null, 0, 0);
        assertTrue(await(() -> premium.getFragmentManager().findFragmentById(R.id.fragmentPremium) instanceof PaymentCardDetailFragment));
        // The card page's url argument carries the serviceID from args, PREMIUM_MONTH, as its
        // product query value.
        assertEquals("https://api.videoservice.example/pay/card?product=PREMIUM_MONTH",
                premium.getFragmentManager().findFragmentById(R.id.fragmentPremium).getArguments().getString("url"));
    }
}
