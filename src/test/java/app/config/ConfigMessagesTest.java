/*
 * Checks the config message classes against bytes written field by field with CodedOutputStream.
 * The cases cover parsing from gzip streams, arrays and files, packed repeated fields, builders
 * and merging, kept unknown fields and truncated input. Most cases end by asserting that c()
 * reproduces the exact input bytes, so order, presence and unknown fields must all survive a
 * parse. The helpers envelopeBytes and comebackTrigger build fixtures that two tests each share.
 */
package app.config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import e0.b0_2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import proto.FormatException;

public class ConfigMessagesTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  /**
   * Lets each fixture be a lambda that writes its fields to the encoder and may throw IOException.
   */
  interface Fields {
    void write(CodedOutputStream out) throws IOException;
  }

  /** Wire bytes written field by field with the real protobuf encoder. */
  static byte[] wire(Fields fields) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    fields.write(out);
    out.flush();
    return bytes.toByteArray();
  }

  static ByteString bytes(byte[] data) {
    return ByteString.copyFrom(data);
  }

  /**
   * Three levels. An item (1 "name", 2 "value", 4 true) goes under payload fields 1 and 2, next to
   * bools 3 true and 4 false. The payload then goes under envelope field 1, giving encodings of
   * 15, 38 and 40 bytes.
   */
  static byte[] envelopeBytes() throws IOException {
    byte[] item = wire(o -> { o.writeString(1, "name"); o.writeString(2, "value"); o.writeBool(4, true); });
    byte[] payload = wire(o -> {
      o.writeBytes(1, bytes(item));
      o.writeBytes(2, bytes(item));
      o.writeBool(3, true);
      o.writeBool(4, false);
    });
    return wire(o -> o.writeBytes(1, bytes(payload)));
  }

  /**
   * Sets a default-millis timeout, then clears it along with retry and limit.
   * triggerListParsesComebackTriggers still expects stage 1, a 300000 ms session payload, ratio
   * 1.0 and event name "event_user_comeback" from these bytes.
   */
  static ComebackTrigger comebackTrigger() {
    ComebackTriggerBuilder builder = ComebackTrigger.newBuilder();
    TimeoutBuilder timeout = Timeout.newBuilder();
    timeout.useDefaultMillis();
    builder.setTimeout(timeout);
    builder.clearTimeout();
    builder.clearRetry();
    builder.clearLimit();
    return (ComebackTrigger) builder.build();
  }

  @Test
  public void configBundleParsesFromGzipStream() throws IOException {
    byte[] snapshot = wire(o -> { o.writeString(1, "snap"); o.writeInt64(2, 77L); o.writeString(3, "tag"); });
    byte[] bundle = wire(o -> {
      o.writeString(1, "key");
      o.writeString(2, "value");
      o.writeInt32(7, 3);
      o.writeString(8, "title");
      o.writeBool(9, true);
      o.writeString(10, "host");
      // Field 11 carries the snapshot as a nested message, read back through getEntries(0).
      o.writeBytes(11, bytes(snapshot));
      o.writeString(12, "eu");
      o.writeInt32(13, 5);
      o.writeString(14, "path");
      // A float field travels as its raw bits with fixed32 encoding, so 0.5f takes four bytes.
      o.writeFixed32(15, Float.floatToRawIntBits(0.5f));
      o.writeString(16, "extra");
    });
    ByteArrayOutputStream zipped = new ByteArrayOutputStream();
    try (GZIPOutputStream gzip = new GZIPOutputStream(zipped)) {
      gzip.write(bundle);
    }
    ConfigBundle parsed =
        ConfigBundle.parseFrom(new GZIPInputStream(new ByteArrayInputStream(zipped.toByteArray())));
    assertEquals("key", parsed.getKeys(0));
    assertEquals("value", parsed.getValues(0));
    assertEquals(3, parsed.getLevels(0));
    assertEquals("title", parsed.getTitle());
    assertTrue(parsed.getEnabled());
    assertEquals("host", parsed.getHosts(0));
    assertEquals("snap", parsed.getEntries(0).getTitle());
    assertTrue(parsed.hasRegion());
    assertEquals("eu", parsed.getRegion());
    assertEquals(5, parsed.getCodes(0));
    assertEquals(1, parsed.getPathsCount());
    assertEquals(1, parsed.getWeightsCount());
    assertEquals(1, parsed.getExtrasCount());
    // Fields 14, 15 and 16, checked only by count above, must still come back byte for byte.
    assertArrayEquals(bundle, parsed.c());
  }

  @Test
  public void packedRepeatedFieldsAreRead() throws IOException {
    // 1 takes one varint byte and 300 takes two (0xAC 0x02), so the packed levels are three bytes;
    // the two floats take four bytes each.
    byte[] levels = wire(o -> { o.writeInt32NoTag(1); o.writeInt32NoTag(300); });
    byte[] weights = wire(o -> { o.writeFloatNoTag(1f); o.writeFloatNoTag(2f); });
    // Each list is one length-delimited field, which is how packed repeated fields look on the
    // wire.
    byte[] packed = wire(o -> { o.writeBytes(7, bytes(levels)); o.writeBytes(15, bytes(weights)); });
    ConfigBundle parsed = ConfigBundle.parseFrom(new GZIPInputStream(new ByteArrayInputStream(gzip(packed))));
    assertEquals(300, parsed.getLevels(1));
    assertEquals(2, parsed.getWeightsCount());
    // written back unpacked, and read again the same
    ConfigBundle again = ConfigBundle.parseFrom(new GZIPInputStream(new ByteArrayInputStream(gzip(parsed.c()))));
    assertEquals(1, again.getLevels(0));
    assertEquals(300, again.getLevels(1));
    assertEquals(2, again.getWeightsCount());
  }

  static byte[] gzip(byte[] data) throws IOException {
    ByteArrayOutputStream zipped = new ByteArrayOutputStream();
    try (GZIPOutputStream gzip = new GZIPOutputStream(zipped)) {
      gzip.write(data);
    }
    return zipped.toByteArray();
  }

  @Test
  public void envelopeParsesWithItsPayload() throws IOException {
    byte[] envelope = envelopeBytes();
    Envelope parsed = Envelope.parseFrom(envelope);
    assertTrue(parsed.hasPayload());
    Payload payload = parsed.getPayload();
    // Payload field 1 fills items and field 2 fills extras, though both hold the same item bytes.
    assertEquals(1, payload.getItemsCount());
    assertEquals(1, payload.getExtrasCount());
    Item item = (Item) payload.getItems().get(0);
    assertEquals("name", item.getName());
    assertEquals("value", item.getValue());
    assertTrue(item.hasFlag() && item.getFlag());
    assertTrue(payload.hasEnabled() && payload.getEnabled());
    assertTrue(payload.hasActive());
    // An explicitly written false still counts as present, so hasActive is true while getActive is
    // false.
    assertFalse(payload.getActive());
    assertArrayEquals(envelope, parsed.c());
  }

  @Test
  public void triggerListParsesComebackTriggers() throws IOException {
    byte[] trigger = comebackTrigger().c();
    // The same trigger written twice under field 1 gives two entries, since repeated message
    // fields append.
    byte[] list = wire(o -> { o.writeBytes(1, bytes(trigger)); o.writeBytes(1, bytes(trigger)); });
    TriggerList parsed = TriggerList.parseFrom(list);
    assertEquals(2, parsed.getTriggersList().size());
    ComebackTrigger first = (ComebackTrigger) parsed.getTriggersList().get(0);
    assertEquals(1, first.getStage());
    assertEquals(300000L, first.getSessionPayload().getMillis());
    assertTrue(first.hasRatio());
    assertEquals(1.0, first.getRatio(), 0);
    assertEquals("event_user_comeback", first.getEventName());
    assertFalse(first.hasTitleMessage());
    assertArrayEquals(list, parsed.c());
  }

  @Test
  public void promoActionAndProfileRoundTrip() throws Exception {
    PromoActionBuilder builder = PromoAction.newBuilder();
    builder.setCategory(Category.GAME);
    builder.setEnabled(true);
    // A default kind message is still written, as an empty field 1, because it was set.
    builder.setKind(PromoKindMessage.getDefaultInstance());
    builder.setPosition(3);
    builder.setLabel("promo");
    builder.setLimit(4);
    builder.setCount(5);
    byte[] action = ((PromoAction) builder.build()).c();
    // The setters ran out of field order, yet the output is in ascending order 1, 6 to 11, with
    // Category.GAME written as 2.
    assertArrayEquals(wire(o -> {
      o.writeBytes(1, ByteString.EMPTY);
      o.writeInt32(6, 2);
      o.writeInt32(7, 3);
      o.writeBool(8, true);
      o.writeString(9, "promo");
      o.writeInt32(10, 4);
      o.writeInt32(11, 5);
    }), action);
    PromoAction parsed = (PromoAction) PromoAction.getDefaultInstance().getParserForType().parseFrom(action);
    assertArrayEquals(action, parsed.c());

    ProfileBuilder profile = Profile.newBuilder();
    profile.setLevel(2);
    profile.setTimestamp(10L);
    profile.setName("name");
    profile.setLabel("label");
    // All four set values must come back after serialising and re-parsing.
    Profile back = (Profile) Profile.parser().parseFrom(profile.m().c());
    assertEquals(2, back.getLevel());
    assertEquals(10L, back.getTimestamp());
    assertEquals("name", back.getName());
    assertEquals("label", back.getLabel());
  }

  @Test
  public void documentRoundTripsThroughFile() throws Exception {
    byte[] attachmentBytes = wire(o -> o.writeString(2, "a"));
    DocumentBuilder builder = Document.newBuilder();
    // The default header and the empty section each become an empty length-delimited field, 1 and
    // 3 below.
    builder.setHeader(Header.getDefaultInstance());
    builder.addSection(new SectionBuilder());
    builder.addAttachment((Attachment) Attachment.parser().parseFrom(attachmentBytes));
    builder.markArchived();
    byte[] document = builder.m().c();
    // No field 2 appears, and the attachment parsed from its own bytes is embedded unchanged under
    // field 5.
    assertArrayEquals(wire(o -> {
      o.writeBytes(1, ByteString.EMPTY);
      o.writeBytes(3, ByteString.EMPTY);
      o.writeBool(4, true);
      o.writeBytes(5, bytes(attachmentBytes));
    }), document);
    // TemporaryFolder deletes the file once the test ends.
    File file = folder.newFile();
    Files.write(file.toPath(), document);
    try (FileInputStream in = new FileInputStream(file)) {
      Document parsed = Document.parseFrom(in);
      assertTrue(parsed.getArchived());
      assertArrayEquals(document, parsed.c());
    }
  }

  @Test
  public void mergeTakesOnlyTheOtherMessagesSetFields() throws Exception {
    ProfileBuilder a = Profile.newBuilder();
    a.setLevel(1);
    a.setName("a");
    Profile first = (Profile) a.m();
    ProfileBuilder b = Profile.newBuilder();
    b.setName("b");
    b.setTimestamp(5L);
    // Level stays 1 from first, name "b" and timestamp 5 come from b, and label, set in neither,
    // stays "".
    Profile merged = (Profile) first.y().j(b.m()).m();
    assertEquals(1, merged.getLevel());
    assertEquals("b", merged.getName());
    assertEquals(5L, merged.getTimestamp());
    assertEquals("", merged.getLabel());
    // a built message doesn't change with its builder
    a.setLevel(9);
    assertEquals(1, first.getLevel());

    // across the two name sets: a proto message with e0 payloads
    ComebackTriggerBuilder stage = ComebackTrigger.newBuilder();
    TimeoutBuilder timeout = Timeout.newBuilder();
    timeout.useDefaultMillis();
    stage.setTimeout(timeout);
    ComebackTriggerBuilder ratio = ComebackTrigger.newBuilder();
    ratio.clearRetry();
    // joined must keep stage's 300000 ms timeout, report a ratio and have an empty event name. Its
    // bytes must survive a parse unchanged.
    ComebackTrigger joined = (ComebackTrigger) stage.build().toBuilder().mergeFrom(ratio.build()).build();
    assertEquals(300000L, joined.getSessionPayload().getMillis());
    assertTrue(joined.hasRatio());
    assertEquals("", joined.getEventName());
    assertArrayEquals(joined.c(), ((ComebackTrigger) ComebackTrigger.parser().parseFrom(joined.c())).c());
  }

  @Test
  public void unknownFieldsSurviveRoundTrip() throws Exception {
    // Fields 9 and 10 are unknown to Timeout; one length-delimited and one fixed64 field check
    // that both wire types are kept.
    byte[] timeout = wire(o -> { o.writeInt64(1, 42L); o.writeString(9, "later"); o.writeFixed64(10, 7L); });
    Timeout parsed = (Timeout) Timeout.parser().parseFrom(timeout);
    assertEquals(42L, parsed.getMillis());
    assertArrayEquals(timeout, parsed.c());
    // an unknown stage number is kept, not taken
    byte[] stage = wire(o -> o.writeInt32(1, 9));
    ComebackTrigger trigger = (ComebackTrigger) ComebackTrigger.parser().parseFrom(stage);
    // 9 is outside the stage values 1 and 2, so getStage falls back to 1 while the raw field stays
    // in the bytes.
    assertEquals(1, trigger.getStage());
    assertArrayEquals(stage, trigger.c());
  }

  @Test
  public void bytesCutShortGiveParseError() throws IOException {
    byte[] envelope = envelopeBytes();
    try {
      // Dropping 3 of the 40 bytes leaves the envelope claiming a 38-byte payload with only 35
      // bytes left, so the cause must be a b0_2.
      Envelope.parseFrom(Arrays.copyOf(envelope, envelope.length - 3));
      fail();
    } catch (UncheckedIOException e) {
      assertTrue(e.getCause() instanceof b0_2);
    }
    byte[] trigger = comebackTrigger().c();
    byte[] list = wire(o -> o.writeBytes(1, bytes(trigger)));
    try {
      // Dropping the last byte of TriggerList bytes also fails, but with a FormatException as the
      // cause.
      TriggerList.parseFrom(Arrays.copyOf(list, list.length - 1));
      fail();
    } catch (UncheckedIOException e) {
      assertTrue(e.getCause() instanceof FormatException);
    }
  }
}
