package android;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

// 이 클래스는 ByteBuffer를 MediaDataSource로 래핑하는 어댑터
class ByteBufferMediaSource extends MediaDataSource {
    // 읽을 데이터가 담긴 바이트 버퍼
    public final ByteBuffer buffer;

    // 생성자: ByteBuffer를 초기화
    public ByteBufferMediaSource(ByteBuffer buf) {
        this.buffer = buf;
    }

    // 특정 위치(position)부터 size만큼 데이터를 읽어서 buffer에 저장하는 메서드
    @Override
    public final int readAt(long position, byte[] buffer, int offset, int size) {
        // 데이터 원본 버퍼
        ByteBuffer src = this.buffer;

        // position이 limit 이상이면 더 읽을 데이터 없음
        if (position >= src.limit()) return -1; // -1 리턴은 EOF(end of file)를 의미

        ((Buffer) src).position((int) position); // 파라미터로 들어온 position 위치로 이동

        // The check above keeps position below limit, an int, so the (int) cast cannot truncate. A
        // size of 0 returns 0, not -1. Each read moves the shared buffer's position, so concurrent
        // readAt calls are not isolated.
        int length = Math.min(size, src.remaining()); // 읽을 수 있는 최대 길이를 계산

        src.get(buffer, offset, length); // src에서 읽은 데이터를 buffer(파라미터)에 offset부터 저장

        return length; // 실제 읽은 바이트 수 리턴
    }

    // 이 클래스에서는 실제 리소스가 없기 때문에 아무 것도 하지 않음
    @Override
    public final void close() {}

    // 전체 데이터의 크기(바이트 수)를 반환
    @Override
    public final long getSize() {
        return buffer.limit(); // 버퍼의 사용 가능한 데이터 한계(limit)을 반환
    }
}
