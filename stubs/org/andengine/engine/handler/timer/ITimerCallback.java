// Stand-in for the AndEngine GLES2 engine (not served by a registry): plain state, no drawing.
package org.andengine.engine.handler.timer;

public interface ITimerCallback {
	void onTimePassed(TimerHandler pTimerHandler);
}
