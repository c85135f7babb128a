/*
 * Builds and parses app.model messages against hand-encoded wire bytes. A Metrics with a nested
 * Contact is parsed first. Then Item, Profile, Payload, Batch and Account are built through their
 * builders, checking exact encodings and that each message's bytes survive a parse unchanged.
 */
package app.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.config.Content;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import config.Extra;

import e0.U_2;
import e0.x_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.junit.Test;

public class ModelMessagesTest {
  interface Fields {
    void write(CodedOutputStream out) throws IOException;
  }

  /**
   * flush drains CodedOutputStream's buffer before the bytes are taken.
   */
  static byte[] wire(Fields fields) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    fields.write(out);
    out.flush();
    return bytes.toByteArray();
  }

  @Test
  public void metricsParseWithContacts() throws IOException {
    byte[] contact = wire(o -> {
      o.writeInt32(1, 2);
      o.writeBytes(2, ByteString.copyFrom(new byte[] {1, 2}));
      o.writeString(3, "title");
      o.writeString(4, "summary");
    });
    byte[] metrics = wire(o -> {
      o.writeBool(1, true);
      o.writeBytes(2, ByteString.copyFrom(contact));
      // 1.5f goes as raw float bits with fixed32 encoding and is read back by getValue(0).
      o.writeFixed32(3, Float.floatToRawIntBits(1.5f));
      o.writeInt32(4, 7);
      o.writeString(5, "label");
    });
    Metrics parsed = Metrics.parseFrom(metrics);
    assertEquals(1, parsed.getEntriesCount());
    Contact entry = parsed.getEntry(0);
    // Type 2 was written explicitly, so hasType must be true.
    assertTrue(entry.hasType());
    assertEquals(2, entry.getType());
    assertArrayEquals(new byte[] {1, 2}, entry.getPayload().toByteArray());
    assertEquals("title", entry.getTitle());
    assertEquals("summary", entry.getSummary());
    assertEquals(1.5f, parsed.getValue(0), 0);
    assertEquals(7, parsed.getLevel());
    assertEquals("label", parsed.getLabel());
    assertArrayEquals(metrics, parsed.c());
  }

  @Test
  public void builtMessagesRoundTrip() throws Exception {
    ItemBuilder item = Item.newBuilder();
    item.setData(x_2.copyFrom(new byte[] {9}));
    item.setKind(3);
    ProfileBuilder profile = Profile.newBuilder();
    profile.setLevel(2);
    profile.setTimestamp(10L);
    profile.addItem(item);
    profile.setExtra(Extra.getDefaultInstance());
    profile.setName("p");
    profile.setRetries(1);
    profile.setFlags(4);
    PayloadBuilder payload = Payload.newBuilder();
    payload.setPayload(Content.getDefaultInstance());
    BatchBuilder batch = Batch.newBuilder();
    batch.addItem((Profile) profile.m());
    batch.setHeader(payload);
    SettingsBuilder account = Account.newBuilder();
    account.setHeader(payload);
    account.setStamp(Extra.getDefaultInstance());
    account.setLabel("acct");

    byte[] itemBytes = item.m().c();
    // Field 1 holds the single data byte 9 and field 2 the kind 3.
    assertArrayEquals(wire(o -> { o.writeBytes(1, ByteString.copyFrom(new byte[] {9})); o.writeInt32(2, 3); }), itemBytes);
    byte[] accountBytes = account.m().c();
    assertArrayEquals(wire(o -> {
      // A header holding the default Content encodes as {10, 0}. 10 is field 1 with
      // length-delimited type (1 << 3 | 2), and 0 is the empty Content's length.
      o.writeBytes(1, ByteString.copyFrom(new byte[] {10, 0}));
      o.writeString(3, "acct");
      // The default Extra stamp is still written as an empty field 4 because it was set, and
      // nothing appears for field 2.
      o.writeBytes(4, ByteString.EMPTY);
    }), accountBytes);

    Profile back = (Profile) Profile.parser().parseFrom(profile.m().c());
    assertEquals(2, back.getLevel());
    assertEquals(10L, back.getTimestamp());
    // Each built message must give identical bytes after message.w().parseFrom and serialising
    // again.
    for (U_2 message : new U_2[] {item.m(), profile.m(), payload.m(), batch.m(), account.m()}) {
      byte[] bytes = message.c();
      assertArrayEquals(bytes, ((U_2) message.w().parseFrom(bytes)).c());
    }
  }
}
