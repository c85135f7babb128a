// Stand-in for the AndEngine GLES2 engine (not served by a registry): plain state, no drawing.
package org.andengine.opengl.vbo;

/** Nothing is uploaded to a GPU: the manager only exists to be handed to entities. */
public class VertexBufferObjectManager {
}
