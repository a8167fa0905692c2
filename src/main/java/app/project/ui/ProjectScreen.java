/*
 * Adapts ProjectScreen's stored arguments into one call to ComposeScreens.ProjetCard.
 */
package app.project.ui;

import M4.G;

import app.ui.screens2.ComposeScreens;

public final class ProjectScreen implements b5.n_2 {
	public final ProjetWithAires project;
	public final boolean enabled;
	public final b5.a_2 onBack;
	public final b5.k_2 onSelect;
	public final b5.a_2 onDismiss;
	public final b5.a_2 onSave;
	public final b5.a_2 onDelete;
	public final int changedFlags;
	
	public ProjectScreen(
		ProjetWithAires project, boolean enabled,
		b5.a_2 onBack, b5.k_2 onSelect,
		b5.a_2 onDismiss, b5.a_2 onSave,
		b5.a_2 onDelete, int changedFlags
	) {
		this.project = project;
		this.enabled = enabled;
		this.onBack = onBack;
		this.onSelect = onSelect;
		this.onDismiss = onDismiss;
		this.onSave = onSave;
		this.onDelete = onDelete;
		this.changedFlags = changedFlags;
	}
	
	@Override
	public final Object invoke(Object composer, Object flags) {
		M.m_2 composer2 = (M.m_2) composer;
		// The flags argument is not read; instead the stored changedFlags, with its lowest bit
		// set, goes through M.d.c0. Example: 6 | 1 = 7.
		int flags2 = M.d.c0(changedFlags | 1);
		ProjetWithAires w = project;
		b5.a_2 save = onSave;
		b5.a_2 delete = onDelete;
		ComposeScreens.ProjetCard(
			w, enabled, onBack, onSelect,
			onDismiss, save, delete,
			composer2, flags2
		);
		return G.a;
	}
}
