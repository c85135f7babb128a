package app.config;

/**
 * Case numbers of the messages' dispatch switches, indexed by the operation's ordinal (e0.S_2 and
 * proto.MethodToInvoke share the order): 1 new instance, 2 is-initialized, 3 make immutable, 4 new
 * builder, 5 visit, 6 parse, 7 default instance, 8 parser.
 */
final class SwitchMaps {
  /**
   * For example, methodToInvoke[0] is 2, so the first operation by ordinal maps to is-initialized.
   */
  static final int[] methodToInvoke = {2, 5, 6, 3, 1, 4, 7, 8};

  /** ComebackTrigger's payload case by its unboxed index: 1 timeout, 2 tag, 3 not set. */
  static final int[] payloadCase = {1, 2, 3};

  private SwitchMaps() {
  }
}
