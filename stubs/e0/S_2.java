// Stand-in for the protobuf-lite runtime (GeneratedMessageLite.MethodToInvoke), under its shrunk name.
package e0;

/** The operations a message's dispatch method serves, in the runtime's order. */
public enum S_2 {
  IS_INITIALIZED,
  VISIT,
  READ,
  MAKE_IMMUTABLE,
  NEW_INSTANCE,
  NEW_BUILDER,
  GET_DEFAULT_INSTANCE,
  GET_PARSER
}
