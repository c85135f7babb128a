// Stand-in for the AndEngine GLES2 engine (not served by a registry): plain state, no drawing.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.input.touch.TouchEvent;

/** The root of what the engine shows: a background colour, entities and the touch areas. */
public class Scene extends Entity {
	private Background mBackground = new Background(0, 0, 0);
	private final List<RectangularShape> mTouchAreas = new ArrayList<>();

	public Background getBackground() {
		return this.mBackground;
	}

	public void setBackground(final Background pBackground) {
		this.mBackground = pBackground;
	}

	public void registerTouchArea(final RectangularShape pTouchArea) {
		this.mTouchAreas.add(pTouchArea);
	}

	/**
	 * Hands a touch at scene coordinates to the registered touch areas that contain it, topmost
	 * (last drawn) first, with the touch in the area's own coordinates, until one consumes it.
	 */
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		final List<Entity> drawOrder = new ArrayList<>();
		collectDrawOrder(this, drawOrder);
		final List<RectangularShape> areas = new ArrayList<>(this.mTouchAreas);
		// Topmost first by draw order, unlike AndEngine, which goes by registration order; an area
		// outside this scene gets index -1 and comes last.
		areas.sort((a, b) -> drawOrder.indexOf(b) - drawOrder.indexOf(a));
		for (final RectangularShape area : areas) {
			final float[] local = area.convertSceneToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
			if (area.contains(local[0], local[1]) && area.onAreaTouched(pSceneTouchEvent, local[0], local[1])) {
				return true;
			}
		}
		return false;
	}

	private static void collectDrawOrder(final Entity pEntity, final List<Entity> pOrder) {
		pOrder.add(pEntity);
		for (int i = 0; i < pEntity.getChildCount(); i++) {
			collectDrawOrder(pEntity.getChildByIndex(i), pOrder);
		}
	}
}
