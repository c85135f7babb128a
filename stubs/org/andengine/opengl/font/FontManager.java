// Stand-in for the AndEngine GLES2 engine (not served by a registry): plain state, no drawing.
package org.andengine.opengl.font;

import java.util.LinkedHashSet;
import java.util.Set;

public class FontManager {
	private final Set<IFont> mFontsManaged = new LinkedHashSet<>();

	public void loadFont(final IFont pFont) {
		this.mFontsManaged.add(pFont);
	}
}
