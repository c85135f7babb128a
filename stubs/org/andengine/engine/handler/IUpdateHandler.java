// Stand-in for the AndEngine GLES2 engine (not served by a registry): plain state, no drawing.
package org.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);

	void reset();
}
