/*
 * A zero-argument function whose result depends only on an int index fixed at construction.
 * Indices 0 to 9 each call M.d.P with a fixed first value and X_2.s. Indices 10 to 28, and every
 * other index, call a no-argument static method on a Supabase or Ktor client class and return its
 * result unchanged. Nothing is cached, so each invoke makes a fresh call.
 */
package app.ui.export;

import M.X_2;

import io.github.jan.supabase.OSInformation;
import io.github.jan.supabase.auth.providers.builtin.DefaultAuthProvider;
import io.github.jan.supabase.storage.Bucket;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.plugins.DefaultRequest;
import io.ktor.client.plugins.DoubleReceivePluginKt;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.api.ClientPluginInstance;
import io.ktor.client.plugins.api.CreatePluginUtilsKt;
import io.ktor.client.plugins.cache.HttpCacheEntryKt;
import io.ktor.client.plugins.cookies.AcceptAllCookiesStorage;
import io.ktor.client.request.ClientUpgradeContent;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.forms.FormDslKt;
import io.ktor.client.utils.HeadersUtilsKt;
import io.ktor.http.Cookie;

import kotlin.jvm.functions.Function0;

public final class SupabaseFactory implements Function0 {
    /**
     * Chosen once by the caller and never changed; it is the only input that invoke branches on.
     */
    public final int index;

    public SupabaseFactory(
            int i
    ) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Indices 0, 1, 2, 4, 5 and 6 pass an empty string, 3, 8 and 9 pass Boolean.FALSE, and 7
        // passes null, each with the same second argument X_2.s.
        switch (index) {
            case 0:
                String emptyText;
                emptyText = "";
                return M.d.P(
                        emptyText,
                        X_2.s
                );
            case 1:
                String emptyText2;
                emptyText2 = "";
                return M.d.P(
                        emptyText2,
                        X_2.s
                );
            case 2:
                String emptyText3;
                emptyText3 = "";
                return M.d.P(
                        emptyText3,
                        X_2.s
                );
            case 3:
                Boolean bool;
                bool = Boolean.FALSE;
                return M.d.P(
                        bool,
                        X_2.s
                );
            case 4:
                String emptyText4;
                emptyText4 = "";
                return M.d.P(
                        emptyText4,
                        X_2.s
                );
            case 5:
                String emptyText5;
                emptyText5 = "";
                return M.d.P(
                        emptyText5,
                        X_2.s
                );
            case 6:
                String emptyText6;
                emptyText6 = "";
                return M.d.P(
                        emptyText6,
                        X_2.s
                );
            // Index 7 is the only branch that hands M.d.P a null first argument.
            case 7:
                Object obj;
                obj = null;
                return M.d.P(
                        obj,
                        X_2.s
                );
            case 8:
                Boolean bool2;
                bool2 = Boolean.FALSE;
                return M.d.P(
                        bool2,
                        X_2.s
                );
            case 9:
                Boolean bool3;
                bool3 = Boolean.FALSE;
                return M.d.P(
                        bool3,
                        X_2.s
                );
            // From here on the library call's return value is passed straight through,
            // OSInformation.a() for index 10, DefaultAuthProvider.Config.a() for 11, and so on.
            case 10:
                return OSInformation.a();
            case 11:
                return DefaultAuthProvider.Config.a();
            case 12:
                return Bucket.a();
            case 13:
                return HttpClientConfig.d();
            case 14:
                return DefaultRequest.DefaultRequestBuilder.a();
            case 15:
                return DoubleReceivePluginKt.a();
            case 16:
                return ClientPluginBuilder.a();
            case 17:
                return ClientPluginInstance.c();
            case 18:
                return CreatePluginUtilsKt.a();
            case 19:
                return HttpCacheEntryKt.a();
            case 20:
                return AcceptAllCookiesStorage.d();
            case 21:
                return ClientUpgradeContent.a();
            case 22:
                return HttpRequestBuilder.a();
            // Indices 23 to 27 all use FormDslKt but call b, c, d, f and e in that order, so index
            // 26 maps to f() and 27 to e().
            case 23:
                return FormDslKt.b();
            case 24:
                return FormDslKt.c();
            case 25:
                return FormDslKt.d();
            case 26:
                return FormDslKt.f();
            case 27:
                return FormDslKt.e();
            case 28:
                return HeadersUtilsKt.a();
            // Default catches index 29 and any other unmatched value, including negatives, and
            // returns Cookie.a().
            default:
                return Cookie.a();
        }
    }
}
