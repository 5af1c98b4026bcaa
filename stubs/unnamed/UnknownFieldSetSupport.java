// Stand-ins for protobuf-lite internals used by UnknownFieldSet (UnknownFieldSetLite): ByteString,
// CodedOutputStream, the Writer that carries it and InvalidProtocolBufferException, handing on to the
// served copy in glance's external protobuf.
package unnamed;

import androidx.glance.appwidget.protobuf.ByteString;
import androidx.glance.appwidget.protobuf.CodedOutputStream;
import androidx.glance.appwidget.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Only equality and hash code of ByteString are kept, both taken from the wrapped value; none of
 * its size, byte access or substring methods are offered.
 */
final class ByteSequence {
    final ByteString bytes;

    ByteSequence(ByteString bytes) {
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteSequence && bytes.equals(((ByteSequence) other).bytes);
    }

    @Override
    public int hashCode() {
        return bytes.hashCode();
    }
}

/**
 * This holds only the output object, with none of the write methods of protobuf's Writer.
 */
final class StreamWriter {
    Object output;
}

final class InvalidProtocolException {
    static InvalidProtocolBufferException invalidWireType() {
        return new InvalidProtocolBufferException.InvalidWireTypeException("Protocol message tag had invalid wire type.");
    }
}

final class CodedOutput {
    final CodedOutputStream out;

    CodedOutput(CodedOutputStream out) {
        this.out = out;
    }

    static int computeTagSize(int field) {
        return CodedOutputStream.computeTagSize(field);
    }

    static int computeVarint64Size(long value) {
        return CodedOutputStream.computeUInt64SizeNoTag(value);
    }

    static int computeBytesSize(int field, ByteSequence value) {
        return CodedOutputStream.computeBytesSize(field, value.bytes);
    }

    interface Write {
        void run() throws IOException;
    }

    // The callers declare no IOException, so it comes back unchecked.
    private static void write(Write w) {
        try {
            w.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    void writeTag(int field, int wireType) {
        write(() -> out.writeTag(field, wireType));
    }

    void writeFixed32(int field, int value) {
        write(() -> out.writeFixed32(field, value));
    }

    void writeFixed64(int field, long value) {
        write(() -> out.writeFixed64(field, value));
    }

    void writeUInt64(int field, long value) {
        write(() -> out.writeUInt64(field, value));
    }

    void writeBytes(int field, ByteSequence value) {
        write(() -> out.writeBytes(field, value.bytes));
    }
}
