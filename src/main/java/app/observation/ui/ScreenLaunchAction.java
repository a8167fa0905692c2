/*
 * No-argument callback that starts a CreateSession job on a stored scope each time it runs. The
 * constructor captures the scope, a url, a repository, a context, a content callback and
 * twenty-one state holders. invoke casts each holder to Compose's MutableState and passes all of
 * them, together with url, repository, context and content, to a new CreateSession. That session
 * is wrapped in a two-argument lambda handed to A6.F_2.A, and invoke then returns M4.G.a.
 */
package app.observation.ui;

import android.content.Context;

import app.data.DatabaseHolder;

public final class ScreenLaunchAction implements b5.a_2 {
    public final A6.C_2 scope;
    public final String url;
    public final DatabaseHolder repository;
    public final Context context;
    public final b5.n_2 content;
    public final M.f0_2 loading;
    public final M.f0_2 error;
    public final M.f0_2 query;
    public final M.f0_2 selected;
    public final M.f0_2 items;
    public final M.f0_2 filter;
    public final M.f0_2 sortOrder;
    public final M.f0_2 page;
    public final M.f0_2 pageSize;
    public final M.f0_2 cursor;
    public final M.f0_2 refreshing;
    public final M.f0_2 visible;
    public final M.f0_2 expanded;
    public final M.f0_2 enabled;
    public final M.f0_2 selection;
    public final M.f0_2 scrollPosition;
    public final M.f0_2 focus;
    public final M.f0_2 dirty;
    public final M.f0_2 count;
    public final M.f0_2 hint;
    public final M.f0_2 tag;

    /**
     * Parameters are positional, and twenty-one of them have the same type. A caller that swaps
     * two states still compiles, and CreateSession then receives them in the wrong slots.
     */
    public ScreenLaunchAction(A6.C_2 scope, String url, DatabaseHolder repository, Context context, b5.n_2 content, M.f0_2 loading, M.f0_2 error, M.f0_2 query, M.f0_2 selected, M.f0_2 items, M.f0_2 filter, M.f0_2 sortOrder, M.f0_2 page, M.f0_2 pageSize, M.f0_2 cursor, M.f0_2 refreshing, M.f0_2 visible, M.f0_2 expanded, M.f0_2 enabled, M.f0_2 selection, M.f0_2 scrollPosition, M.f0_2 focus, M.f0_2 dirty, M.f0_2 count, M.f0_2 hint, M.f0_2 tag) {
        this.scope = scope;
        this.url = url;
        this.repository = repository;
        this.context = context;
        this.content = content;
        this.loading = loading;
        this.error = error;
        this.query = query;
        this.selected = selected;
        this.items = items;
        this.filter = filter;
        this.sortOrder = sortOrder;
        this.page = page;
        this.pageSize = pageSize;
        this.cursor = cursor;
        this.refreshing = refreshing;
        this.visible = visible;
        this.expanded = expanded;
        this.enabled = enabled;
        this.selection = selection;
        this.scrollPosition = scrollPosition;
        this.focus = focus;
        this.dirty = dirty;
        this.count = count;
        this.hint = hint;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        A6.C_2 scope = this.scope;
        // A new CreateSession is built on every invoke, so two launches never share one session
        // object. Each cast throws ClassCastException if the holder passed to the constructor is
        // not a MutableState, and the failure happens here, before anything is launched.
        CreateSession createSession = new CreateSession(this.url, this.repository, this.context, this.content, (androidx.compose.runtime.MutableState) this.loading, (androidx.compose.runtime.MutableState) this.error, (androidx.compose.runtime.MutableState) this.query, (androidx.compose.runtime.MutableState) this.selected, (androidx.compose.runtime.MutableState) this.items, (androidx.compose.runtime.MutableState) this.filter, (androidx.compose.runtime.MutableState) this.sortOrder, (androidx.compose.runtime.MutableState) this.page, (androidx.compose.runtime.MutableState) this.pageSize, (androidx.compose.runtime.MutableState) this.cursor, (androidx.compose.runtime.MutableState) this.refreshing, (androidx.compose.runtime.MutableState) this.visible, (androidx.compose.runtime.MutableState) this.expanded, (androidx.compose.runtime.MutableState) this.enabled, (androidx.compose.runtime.MutableState) this.selection, (androidx.compose.runtime.MutableState) this.scrollPosition, (androidx.compose.runtime.MutableState) this.focus, (androidx.compose.runtime.MutableState) this.dirty, (androidx.compose.runtime.MutableState) this.count, (androidx.compose.runtime.MutableState) this.hint, (androidx.compose.runtime.MutableState) this.tag);
        // The lambda ignores its first argument. It casts the second to a Continuation and hands
        // it to createSession.invoke. The two nulls and 3 are passed to A6.F_2.A unchanged on
        // every call.
        A6.F_2.A(scope, null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> createSession.invoke((kotlin.coroutines.Continuation) c), 3);
        return M4.G.a;
    }
}
