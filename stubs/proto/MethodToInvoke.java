// Stand-in for the protobuf-lite runtime (GeneratedMessageLite.MethodToInvoke), under the name
// the proto-style messages use; the same operations, in the order of e0.S_2.
package proto;

public enum MethodToInvoke {
  IS_INITIALIZED,
  VISIT,
  READ,
  MAKE_IMMUTABLE,
  NEW_INSTANCE,
  NEW_BUILDER,
  GET_DEFAULT_INSTANCE,
  GET_PARSER
}
