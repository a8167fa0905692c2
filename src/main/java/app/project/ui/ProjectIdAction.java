/*
 * Passes the wrapped project's Projet id to the callback when invoked and then returns G.a. Both
 * kinds do the same.
 */
package app.project.ui;

import M4.G;

public final class ProjectIdAction implements b5.a_2 {
	public final int kind;
	public final b5.k_2 callback;
	public final ProjetWithAires project;
	
	public ProjectIdAction(b5.k_2 callback, ProjetWithAires project, int kind) {
		this.kind = kind;
		this.callback = callback;
		this.project = project;
	}
	
	@Override
	public final Object invoke() {
		switch (kind) {
			case 0: {
				String id = project.getProjet().getId();
				callback.invoke(id);
				return G.a;
			}
			default: {
				String id = project.getProjet().getId();
				callback.invoke(id);
				return G.a;
			}
		}
	}
}
