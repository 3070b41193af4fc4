/*
 * Defines integer result codes for a media editing, recording and playback framework as public
 * compile-time constants, with no methods or state. Most component blocks declare a negative start
 * value, and each code in the block subtracts a small hex offset from it. Every offset stays below
 * 1000, so blocks spaced 1000 apart cannot overlap. Failures are negative, success is zero, and a
 * few decoder warnings are positive. The last section gives short SVIDEO_EDITOR aliases that reuse
 * existing values instead of numbering from their own start.
 */
package com.aliyun.querrorcode;

/**
 * The annotation makes every reference from other code raise a deprecation warning at compile
 * time. The values still compile and resolve normally, so callers keep working.
 */
@Deprecated
public class AliyunEditorErrorCode {

    /**
     * Because every field is static final and set from a constant expression, javac copies the
     * value into each caller. Changing a number here needs every caller to be recompiled, or they
     * keep the old value.
     */
    public static final int ALIVC_COMMON_RETURN_FAILED              = -1;           //通用返回值 失败
    /**
     * Zero is the only success value. A caller that treats any nonzero result as failure will also
     * count the positive decoder warnings further down as failures.
     */
    public static final int ALIVC_COMMON_RETURN_SUCCESS             = 0;            //通用返回值 成功
    /**
     * The value -2 reappears as SVIDEO_EDITOR_INVALID_PARAM, so the editor alias and this common
     * code cannot be told apart at runtime.
     */
    public static final int ALIVC_COMMON_INVALID_PARAM              = -2;           //无效参数
    public static final int ALIVC_COMMON_UNKNOWN_ERROR_CODE         = -3;           //未知错误
    /**
     * The value -4 is reused as SVIDEO_EDITOR_INVALID_STATE. Comparing against either name matches
     * the same result.
     */
    public static final int ALIVC_COMMON_INVALID_STATE              = -4;           //不合法的状态

    /**
     * Framework codes count down from -10000000, so each derived code is more negative than this
     * start. For example, offset 0x0a gives -10000000 - 10 = -10000010.
     */
    public static final int ALIVC_FRAMEWORK_ERROR_START                         = -10000000;
    /**
     * Declared before THREAD_EXIT even though its offset is 0x02, giving -10000002. Only the
     * numeric value matters, so check every offset before adding one.
     */
    public static final int ALIVC_FRAMEWORK_DISPATCH_MSG_FAILED                 = ALIVC_FRAMEWORK_ERROR_START - 0x02;
    public static final int ALIVC_FRAMEWORK_ERROR_THREAD_EXIT                   = ALIVC_FRAMEWORK_ERROR_START - 0x01;
    /**
     * Offset 0x03 gives -10000003. It continues the sequence after the two swapped declarations
     * above.
     */
    public static final int ALIVC_FRAMEWORK_IS_SYNC_MSG                         = ALIVC_FRAMEWORK_ERROR_START - 0x03;
    public static final int ALIVC_FRAMEWORK_SEND_SYNC_MSG_TIME_OUT              = ALIVC_FRAMEWORK_ERROR_START - 0x04;
    public static final int ALIVC_FRAMEWORK_ERROR_MSG_QUEUE_FULL                = ALIVC_FRAMEWORK_ERROR_START - 0x05;
    public static final int ALIVC_FRAMEWORK_ERROR_SERVICE_IS_ALREADY_EXIST      = ALIVC_FRAMEWORK_ERROR_START - 0x06;
    public static final int ALIVC_FRAMEWORK_ERROR_SERVICE_CHANGE_STATE_NULL     = ALIVC_FRAMEWORK_ERROR_START - 0x07;
    public static final int ALIVC_FRAMEWORK_ERROR_SERVICE_CHANGE_PREPARED_STATE_FAILED              = ALIVC_FRAMEWORK_ERROR_START - 0x08;
    public static final int ALIVC_FRAMEWORK_ERROR_SERVICE_CHANGE_PLAYING_STATE_FAILED               = ALIVC_FRAMEWORK_ERROR_START - 0x09;
    /**
     * Offset 0x0a gives -10000010, the last framework code. The next free offset in this block
     * would be 0x0b, that is -10000011.
     */
    public static final int ALIVC_FRAMEWORK_ERROR_SERVICE_CHANGE_INITED_STATE_FAILED                = ALIVC_FRAMEWORK_ERROR_START - 0x0a;

    //AliyunDemuxer定义的错误码
    public static final int ALIVC_FRAMEWORK_DEMUXER_ERROR_START                 = -10002000;
    /**
     * Demuxer codes start at -10002000, so offset 0x01 gives -10002001. This block is declared
     * before the muxer block, whose start -10001000 sits numerically between the framework and
     * demuxer starts.
     */
    public static final int ALIVC_FRAMEWORK_DEMUXER_ERROR_INPUT_FILE            = ALIVC_FRAMEWORK_DEMUXER_ERROR_START - 0x01;
    public static final int ALIVC_FRAMEWORK_DEMUXER_INIT_MULTI_TIMES            = ALIVC_FRAMEWORK_DEMUXER_ERROR_START - 0x02;
    public static final int ALIVC_FRAMEWORK_DEMUXER_OPEN_FILE_FAILED            = ALIVC_FRAMEWORK_DEMUXER_ERROR_START - 0x03;
    public static final int ALIVC_FRAMEWORK_DEMUXER_FIND_STREAM_INFO_FAILED     = ALIVC_FRAMEWORK_DEMUXER_ERROR_START - 0x04;
    /**
     * Offset 0x05 gives -10002005, the deepest value in the demuxer block.
     */
    public static final int ALIVC_FRAMEWORK_DEMUXER_ERROR_IN_END                = ALIVC_FRAMEWORK_DEMUXER_ERROR_START - 0x05;

    //AliyunMuxer定义的错误码
    public static final int ALIVC_FRAMEWORK_MUXER_ERROR_START                   = -10001000;
    /**
     * Muxer codes subtract from -10001000, so offset 0x01 yields -10001001.
     */
    public static final int ALIVC_FRAMEWORK_MUXER_ERROR_CREAT_OUTPUT            = ALIVC_FRAMEWORK_MUXER_ERROR_START - 0x01;
    public static final int ALIVC_FRAMEWORK_MUXER_ERROR_CREATE_ACTX             = ALIVC_FRAMEWORK_MUXER_ERROR_START - 0x02;
    public static final int ALIVC_FRAMEWORK_MUXER_ERROR_CREATE_STREAM           = ALIVC_FRAMEWORK_MUXER_ERROR_START - 0x03;
    public static final int ALIVC_FRAMEWORK_MUXER_ERROR_CREATE_VCTX             = ALIVC_FRAMEWORK_MUXER_ERROR_START - 0x04;
    public static final int ALIVC_FRAMEWORK_MUXER_ERROR_INPUT_PACKET            = ALIVC_FRAMEWORK_MUXER_ERROR_START - 0x05;
    public static final int ALIVC_FRAMEWORK_MUXER_ERROR_VIDEO_AUDIO_UNSET       = ALIVC_FRAMEWORK_MUXER_ERROR_START - 0x06;
    public static final int ALIVC_FRAMEWORK_MUXER_ERROR_STATE                   = ALIVC_FRAMEWORK_MUXER_ERROR_START - 0x07;
    public static final int ALIVC_FRAMEWORK_MUXER_ERROR_WRITE_HEADER            = ALIVC_FRAMEWORK_MUXER_ERROR_START - 0x08;
    public static final int ALIVC_FRAMEWORK_MUXER_ERROR_WRITE_TRAILER           = ALIVC_FRAMEWORK_MUXER_ERROR_START - 0x09;
    /**
     * Offset 0x0a gives -10001000 - 10 = -10001010.
     */
    public static final int ALIVC_FRAMEWORK_MUXER_ERROR_INVALIDATE_PARAM        = ALIVC_FRAMEWORK_MUXER_ERROR_START - 0x0a;
    public static final int ALIVC_FRAMEWORK_MUXER_ERROR_FIND_ENCODER            = ALIVC_FRAMEWORK_MUXER_ERROR_START - 0x0b;
    public static final int ALIVC_FRAMEWORK_MUXER_ERROR_NEW_STREAM              = ALIVC_FRAMEWORK_MUXER_ERROR_START - 0x0c;
    public static final int ALIVC_FRAMEWORK_MUXER_ERROR_NEW_ALLOC_OUTPUT_CONTEXT= ALIVC_FRAMEWORK_MUXER_ERROR_START - 0x0d;
    /**
     * Offset 0x0e gives -10001014, the largest offset in the muxer block. The next addition would
     * use 0x0f.
     */
    public static final int ALIVC_FRAMEWORK_MUXER_ERROR_AVIO_OPEN               = ALIVC_FRAMEWORK_MUXER_ERROR_START - 0x0e;

    //AliyunVideoEncoder定义的错误码
    public static final int ALIVC_FRAMEWORK_VIDEO_ENCODER_ERROR_START                       = -10003000;
    /**
     * Video encoder codes count down from -10003000, so offset 0x01 gives -10003001.
     */
    public static final int ALIVC_FRAMEWORK_VIDEO_ENCODER_CREATE_ENCODER_FAILED             = ALIVC_FRAMEWORK_VIDEO_ENCODER_ERROR_START - 0x01;
    public static final int ALIVC_FRAMEWORK_VIDEO_ENCODER_WIDTHOUT_MATCH_ENCODER            = ALIVC_FRAMEWORK_VIDEO_ENCODER_ERROR_START - 0x02;
    public static final int ALIVC_FRAMEWORK_VIDEO_ENCODER_ERROR_WITHOUT_WORK                = ALIVC_FRAMEWORK_VIDEO_ENCODER_ERROR_START - 0x03;
    public static final int ALIVC_FRAMEWORK_VIDEO_ENCODER_ERROR_INTERRUPT                   = ALIVC_FRAMEWORK_VIDEO_ENCODER_ERROR_START - 0x04;
    /**
     * Offset 0x05 gives -10003005.
     */
    public static final int ALIVC_FRAMEWORK_VIDEO_ENCODER_ERROR_ANDROID_API_LEVEL           = ALIVC_FRAMEWORK_VIDEO_ENCODER_ERROR_START - 0x05;
    public static final int ALIVC_FRAMEWORK_VIDEO_ENCODER_ERROR_STATE                       = ALIVC_FRAMEWORK_VIDEO_ENCODER_ERROR_START - 0x06;
    public static final int ALIVC_FRAMEWORK_VIDEO_ENCODER_ERROR_INPUT                       = ALIVC_FRAMEWORK_VIDEO_ENCODER_ERROR_START - 0x07;
    public static final int ALIVC_FRAMEWORK_VIDEO_ENCODER_ERROR_NO_BUFFER_AVAILABLE         = ALIVC_FRAMEWORK_VIDEO_ENCODER_ERROR_START - 0x08;
    public static final int ALIVC_FRAMEWORK_VIDEO_ENCODER_ERROR_SESSION_BORKEN              = ALIVC_FRAMEWORK_VIDEO_ENCODER_ERROR_START - 0x09;
    public static final int ALIVC_FRAMEWORK_VIDEO_ENCODER_ERROR_INVALID_PTS                 = ALIVC_FRAMEWORK_VIDEO_ENCODER_ERROR_START - 0x0A;
    /**
     * The uppercase hex 0x0B equals 0x0b, so this resolves to -10003011. Letter case in offsets
     * does not change the value.
     */
    public static final int ALIVC_FRAMEWORK_VIDEO_ENCODER_ERROR_NOT_ACTIVE                  = ALIVC_FRAMEWORK_VIDEO_ENCODER_ERROR_START - 0x0B;

    //AliyunVideoDecoder定义的错误码
    public static final int ALIVC_FRAMEWORK_VIDEO_DECODER_ERROR_START                       = -10004000;
    /**
     * Video decoder codes count down from -10004000, so offset 0x01 gives -10004001.
     */
    public static final int ALIVC_FRAMEWORK_VIDEO_DECODER_SPS_PPS_NULL                      = ALIVC_FRAMEWORK_VIDEO_DECODER_ERROR_START - 0x01;
    public static final int ALIVC_FRAMEWORK_VIDEO_DECODER_CREATE_H264_PARAM_SET_FAILED      = ALIVC_FRAMEWORK_VIDEO_DECODER_ERROR_START - 0x02;
    public static final int ALIVC_FRAMEWORK_VIDEO_DECODER_CREATE_HEVC_PARAM_SET_FAILED      = ALIVC_FRAMEWORK_VIDEO_DECODER_ERROR_START - 0x03;
    /**
     * Offset 0x04 gives -10004004, which has the same magnitude as the positive queue-full warning
     * 10004004 below. Only the sign separates the two.
     */
    public static final int ALIVC_FRAMEWORK_VIDEO_DECODER_CREATE_DECODER_FAILED             = ALIVC_FRAMEWORK_VIDEO_DECODER_ERROR_START - 0x04;
    public static final int ALIVC_FRAMEWORK_VIDEO_DECODER_ERROR_STATE                       = ALIVC_FRAMEWORK_VIDEO_DECODER_ERROR_START - 0x05;
    public static final int ALIVC_FRAMEWORK_VIDEO_DECODER_ERROR_INPUT                       = ALIVC_FRAMEWORK_VIDEO_DECODER_ERROR_START - 0x06;
    public static final int ALIVC_FRAMEWORK_VIDEO_DECODER_ERROR_NO_BUFFER_AVAILABLE         = ALIVC_FRAMEWORK_VIDEO_DECODER_ERROR_START - 0x07;
    public static final int ALIVC_FRAMEWORK_VIDEO_DECODER_ERROR_INTERRUPT                   = ALIVC_FRAMEWORK_VIDEO_DECODER_ERROR_START - 0x08;
    public static final int ALIVC_FRAMEWORK_VIDEO_DECODER_ERROR_DECODE_SPS                  = ALIVC_FRAMEWORK_VIDEO_DECODER_ERROR_START - 0x09;
    public static final int ALIVC_FRAMEWORK_VIDEO_DECODER_ERROR_RESOURCE_PREEMPTED          = ALIVC_FRAMEWORK_VIDEO_DECODER_ERROR_START - 0x0A;
    /**
     * Offset 0x0B gives -10004011, the last video decoder error.
     */
    public static final int ALIVC_FRAMEWORK_VIDEO_DECODER_ERROR_DECODE_PACKET               = ALIVC_FRAMEWORK_VIDEO_DECODER_ERROR_START - 0x0B;
    // 警告码为正值
    public static final int ALIVC_FRAMEWORK_VIDEO_DECODER_QUEUE_FULL_WARNING                = 10004004;
    /**
     * 10004005 mirrors the magnitude of ERROR_STATE (-10004005). In this decoder, queue-full
     * precedes queue-empty.
     */
    public static final int ALIVC_FRAMEWORK_VIDEO_DECODER_QUEUE_EMPTY_WARNING               = 10004005;

    //AliyunAudioEncder定义的错误码
    public static final int ALIVC_FRAMEWORK_AUDIO_ENCODER_ERROR_START                       = -10005000;
    /**
     * Audio encoder codes subtract from -10005000, so offset 0x01 gives -10005001.
     */
    public static final int ALIVC_FRAMEWORK_AUDIO_ENCODER_INIT_FAILED                       = ALIVC_FRAMEWORK_AUDIO_ENCODER_ERROR_START - 0x01;
    public static final int ALIVC_FRAMEWORK_AUDIO_ENCODER_ERROR_STATE                       = ALIVC_FRAMEWORK_AUDIO_ENCODER_ERROR_START - 0x02;
    public static final int ALIVC_FRAMEWORK_AUDIO_ENCODER_ERROR_INPUT                       = ALIVC_FRAMEWORK_AUDIO_ENCODER_ERROR_START - 0x03;
    public static final int ALIVC_FRAMEWORK_AUDIO_ENCODER_ERROR_INTERRUPT                   = ALIVC_FRAMEWORK_AUDIO_ENCODER_ERROR_START - 0x04;
    public static final int ALIVC_FRAMEWORK_AUDIO_ENCODER_ERROR_WITHOUT_WORK                = ALIVC_FRAMEWORK_AUDIO_ENCODER_ERROR_START - 0x05;
    /**
     * Offset 0x06 gives -10005006, the final audio encoder code.
     */
    public static final int ALIVC_FRAMEWORK_AUDIO_ENCODER_WIDTHOUT_MATCH_ENCODER            = ALIVC_FRAMEWORK_AUDIO_ENCODER_ERROR_START - 0x06;

    //AliyunAudioDecoder定义的错误码
    public static final int ALIVC_FRAMEWORK_AUDIO_DECODER_ERROR_START                       = -10006000;
    /**
     * Audio decoder codes count down from -10006000, so offset 0x01 yields -10006001.
     */
    public static final int ALIVC_FRAMEWORK_AUDIO_DECODER_CREATE_DECODER_FAILED             = ALIVC_FRAMEWORK_AUDIO_DECODER_ERROR_START - 0x01;
    public static final int ALIVC_FRAMEWORK_AUDIO_DECODER_ERROR_STATE                       = ALIVC_FRAMEWORK_AUDIO_DECODER_ERROR_START - 0x02;
    public static final int ALIVC_FRAMEWORK_AUDIO_DECODER_ERROR_INPUT                       = ALIVC_FRAMEWORK_AUDIO_DECODER_ERROR_START - 0x03;
    /**
     * Offset 0x04 gives -10006004, the last negative audio decoder code.
     */
    public static final int ALIVC_FRAMEWORK_AUDIO_DECODER_ERROR_NO_BUFFER_AVAILABLE         = ALIVC_FRAMEWORK_AUDIO_DECODER_ERROR_START - 0x04;
    // 警告码为正值
    public static final int ALIVC_FRAMEWORK_AUDIO_DECODER_QUEUE_EMPTY_WARNING               = 10006002;
    /**
     * 10006003 mirrors the magnitude of ERROR_INPUT (-10006003). Check the sign before classifying
     * the result.
     */
    public static final int ALIVC_FRAMEWORK_AUDIO_DECODER_QUEUE_FULL_WARNING                = 10006003;

    //AliyunAudeoProcess定义的错误码
    public static final int ALIVC_FRAMEWORK_AUDIO_PROCESS_ERROR_START                       = -10009000;
    /**
     * The audio process block starts at -10009000, so offset 0x01 gives -10009001. It is declared
     * before the render and media pool blocks even though its start is deeper than theirs.
     */
    public static final int ALIVC_FRAMEWORK_AUDIO_PROCESS_CREATE_FAILED                     = ALIVC_FRAMEWORK_AUDIO_PROCESS_ERROR_START - 0x01;
    public static final int ALIVC_FRAMEWORK_AUDIO_PROCESS_RE_CREATE                         = ALIVC_FRAMEWORK_AUDIO_PROCESS_ERROR_START - 0x02;
    public static final int ALIVC_FRAMEWORK_AUDIO_PROCESS_DESTROY_FAILED                    = ALIVC_FRAMEWORK_AUDIO_PROCESS_ERROR_START - 0x03;
    public static final int ALIVC_FRAMEWORK_AUDIO_PROCESS_RE_DESTROY                        = ALIVC_FRAMEWORK_AUDIO_PROCESS_ERROR_START - 0x04;
    public static final int ALIVC_FRAMEWORK_AUDIO_PROCESS_FILE_STREAM_LIST_FAILED           = ALIVC_FRAMEWORK_AUDIO_PROCESS_ERROR_START - 0x05;
    /**
     * Offset 0x06 gives -10009006.
     */
    public static final int ALIVC_FRAMEWORK_AUDIO_PROCESS_OPTION_LIST_FAILED               = ALIVC_FRAMEWORK_AUDIO_PROCESS_ERROR_START - 0x06;
    public static final int ALIVC_FRAMEWORK_AUDIO_PROCESS_ADD_FRAME_INPUT_FAILED           = ALIVC_FRAMEWORK_AUDIO_PROCESS_ERROR_START - 0x07;
    /**
     * Offset 0x08 gives -10009008.
     */
    public static final int ALIVC_FRAMEWORK_AUDIO_PROCESS_ADD_FRAME_BUFFER_FULL            = ALIVC_FRAMEWORK_AUDIO_PROCESS_ERROR_START - 0x08;
    public static final int ALIVC_FRAMEWORK_AUDIO_PROCESS_CTL_INPUT_ERROR                  = ALIVC_FRAMEWORK_AUDIO_PROCESS_ERROR_START - 0x09;
    public static final int ALIVC_FRAMEWORK_AUDIO_PROCESS_SEEK_FAILED                      = ALIVC_FRAMEWORK_AUDIO_PROCESS_ERROR_START - 0x0a;
    /**
     * Offset 0x0b gives -10009011, the last audio process code.
     */
    public static final int ALIVC_FRAMEWORK_AUDIO_PROCESS_CONTROL_UNKNOWN                  = ALIVC_FRAMEWORK_AUDIO_PROCESS_ERROR_START - 0x0b;

    //AliyunAudeoRender定义的错误码
    public static final int ALIVC_FRAMEWORK_AUDIO_RENDER_ERROR_START                        = -10010000;
    /**
     * Audio render codes count down from -10010000, the deepest framework start. Offset 0x01 gives
     * -10010001.
     */
    public static final int ALIVC_FRAMEWORK_AUDIO_RENDER_INIT_SPEAKER_FAILED                = ALIVC_FRAMEWORK_AUDIO_RENDER_ERROR_START - 0x01;
    public static final int ALIVC_FRAMEWORK_AUDIO_RENDER_ALLOC_SPEAKER_FAILED              = ALIVC_FRAMEWORK_AUDIO_RENDER_ERROR_START - 0x02;
    /**
     * Offset 0x03 gives -10010003, the most negative framework-range code in the file.
     */
    public static final int ALIVC_FRAMEWORK_AUDIO_RENDER_SETMUTE_FAILED                    = ALIVC_FRAMEWORK_AUDIO_RENDER_ERROR_START - 0x03;

    //AliyunMediaPool定义的错误码
    public static final int ALIVC_FRAMEWORK_MEDIA_POOL_ERROR_START                          = -10008000;
    /**
     * Media pool codes count down from -10008000, so offset 0x01 gives -10008001. The commented
     * codes below continue through offset 0x08, which gives -10008008.
     */
    public static final int ALIVC_FRAMEWORK_MEDIA_POOL_WRONG_STATE                          = ALIVC_FRAMEWORK_MEDIA_POOL_ERROR_START - 0x01;
    //媒体源处理失败的错误id
    public static final int ALIVC_FRAMEWORK_MEDIA_POOL_PROCESS_FAILED                       = ALIVC_FRAMEWORK_MEDIA_POOL_ERROR_START - 0x02;
    //硬盘空间不足的错误id
    public static final int ALIVC_FRAMEWORK_MEDIA_POOL_NO_FREE_DISK_SPACE                   = ALIVC_FRAMEWORK_MEDIA_POOL_ERROR_START - 0x03;
    //创建关键帧解码器失败的错误id
    public static final int ALIVC_FRAMEWORK_MEDIA_POOL_CREATE_DECODE_GOP_TASK_FAILED        = ALIVC_FRAMEWORK_MEDIA_POOL_ERROR_START - 0x04;
    //创建音频解码器初始化失败的错误id
    public static final int ALIVC_FRAMEWORK_MEDIA_POOL_AUDIO_STREAM_DECODER_INIT_FAILED     = ALIVC_FRAMEWORK_MEDIA_POOL_ERROR_START - 0x05;
    //创建视频解码器初始化失败的错误id
    public static final int ALIVC_FRAMEWORK_MEDIA_POOL_VIDEO_STREAM_DECODER_INIT_FAILED     = ALIVC_FRAMEWORK_MEDIA_POOL_ERROR_START - 0x06;
    //需要缓存的数据大小超过最大限制的错误id
    public static final int ALIVC_FRAMEWORK_MEDIA_POOL_CACHE_DATA_SIZE_OVERFLOW             = ALIVC_FRAMEWORK_MEDIA_POOL_ERROR_START - 0x07;
    //设置的媒体源ID不存在的错误id
    public static final int ALIVC_FRAMEWORK_MEDIA_POOL_STREAM_NOT_EXISTS                    = ALIVC_FRAMEWORK_MEDIA_POOL_ERROR_START - 0x08;

    //AliyunRender定义的错误码
    public static final int ALIVC_FRAMEWORK_RENDER_ERROR_START                              = -10007000;
    /**
     * Render codes subtract from -10007000, so offset 0x01 gives -10007001. Like every code in
     * this block, it is negative.
     */
    public static final int ALIVC_FRAMEWORK_RENDER_FIRST_FRAME_PREVIEWED                    = ALIVC_FRAMEWORK_RENDER_ERROR_START - 0x01;
    public static final int ALIVC_FRAMEWORK_RENDER_ERROR_EGL                                = ALIVC_FRAMEWORK_RENDER_ERROR_START - 0x02;
    public static final int ALIVC_FRAMEWORK_RENDER_ERROR_GL                                 = ALIVC_FRAMEWORK_RENDER_ERROR_START - 0x03;
    public static final int ALIVC_FRAMEWORK_RENDER_ERROR_INVALID_DATA                       = ALIVC_FRAMEWORK_RENDER_ERROR_START - 0x04;
    public static final int ALIVC_FRAMEWORK_RENDER_ERROR_INVALID_OPERATION                  = ALIVC_FRAMEWORK_RENDER_ERROR_START - 0x05;
    /**
     * Offset 0x06 gives -10007006.
     */
    public static final int ALIVC_FRAMEWORK_RENDER_ERROR_EDITORLAYOUT_INVALID_SIZE          = ALIVC_FRAMEWORK_RENDER_ERROR_START - 0x06;
    public static final int ALIVC_FRAMEWORK_RENDER_ERROR_SCENE_INVALID                      = ALIVC_FRAMEWORK_RENDER_ERROR_START - 0x07;
    public static final int ALIVC_FRAMEWORK_RENDER_ERROR_INVALID_OPTION                     = ALIVC_FRAMEWORK_RENDER_ERROR_START - 0x08;
    public static final int ALIVC_FRAMEWORK_RENDER_ERROR_LAYOUT_NOT_INIT                    = ALIVC_FRAMEWORK_RENDER_ERROR_START - 0x09;
    public static final int ALIVC_FRAMEWORK_RENDER_ERROR_INVALID_ANIMATION                  = ALIVC_FRAMEWORK_RENDER_ERROR_START - 0x0a;
    /**
     * Offset 0x0b gives -10007011.
     */
    public static final int ALIVC_FRAMEWORK_RENDER_ERROR_GL_CONTEXT_INIT_FAILED             = ALIVC_FRAMEWORK_RENDER_ERROR_START - 0x0b;
    public static final int ALIVC_FRAMEWORK_RENDER_ERROR_LOAD_LIBRARY_FAILED                = ALIVC_FRAMEWORK_RENDER_ERROR_START - 0x0c;
    public static final int ALIVC_FRAMEWORK_RENDER_ERROR_GL_SWAP_BUFFER_FAILED              = ALIVC_FRAMEWORK_RENDER_ERROR_START - 0x0d;
    /**
     * Offset 0x0e gives -10007014, the last render code.
     */
    public static final int ALIVC_FRAMEWORK_RENDER_ERROR_GL_SWAP_DEFAULT_BUFFER             = ALIVC_FRAMEWORK_RENDER_ERROR_START - 0x0e;

    /**
     * No constant here is derived from this value. The SVIDEO sub-blocks below use literal starts
     * from -20001000 to -20012000 in steps of 1000, all below this value.
     */
    public static final int ALIVC_SVIDEO_ERROR_START                                        = -20000000;

    //LDBaseEncoderCallback定义的错误码
    public static final int ALIVC_SVIDEO_ERROR_MEDIA_START                                  = -20004000;
    /**
     * Media codes count down from -20004000, so offset 0x01 gives -20004001.
     */
    public static final int ALIVC_SVIDEO_ERROR_MEDIA_NOT_SUPPORTED_VIDEO                    = ALIVC_SVIDEO_ERROR_MEDIA_START - 0x01;
    public static final int ALIVC_SVIDEO_ERROR_MEDIA_NOT_SUPPORTED_AUDIO                    = ALIVC_SVIDEO_ERROR_MEDIA_START - 0x02;
    public static final int ALIVC_SVIDEO_ERROR_MEDIA_NOT_SUPPORTED_IMAGE                    = ALIVC_SVIDEO_ERROR_MEDIA_START - 0x03;
    public static final int ALIVC_SVIDEO_ERROR_MEDIA_NOT_SUPPORTED_TYPE                     = ALIVC_SVIDEO_ERROR_MEDIA_START - 0x04;
    public static final int ALIVC_SVIDEO_ERROR_MEDIA_VIDEO_ENCODER_INTERNAL                 = ALIVC_SVIDEO_ERROR_MEDIA_START - 0x05;
    public static final int ALIVC_SVIDEO_ERROR_MEDIA_AUDIO_ENCODER_INTERNAL                 = ALIVC_SVIDEO_ERROR_MEDIA_START - 0x06;
    public static final int ALIVC_SVIDEO_ERROR_MEDIA_CROP_IMAGE_FAILURE                     = ALIVC_SVIDEO_ERROR_MEDIA_START - 0x07;
    public static final int ALIVC_SVIDEO_ERROR_MEDIA_VIDEO_DECODER_INTERNAL                 = ALIVC_SVIDEO_ERROR_MEDIA_START - 0x08;
    public static final int ALIVC_SVIDEO_ERROR_MEDIA_VIDEO_ENCODER_PARAM                    = ALIVC_SVIDEO_ERROR_MEDIA_START - 0x09;
    public static final int ALIVC_SVIDEO_ERROR_MEDIA_AUDIO_ENCODER_PARAM                    = ALIVC_SVIDEO_ERROR_MEDIA_START - 0x0a;
    public static final int ALIVC_SVIDEO_ERROR_MEDIA_AUDIO_DECODER_INTERNAL                 = ALIVC_SVIDEO_ERROR_MEDIA_START - 0x0b;
    /**
     * Offset 0x0c gives -20004012. The similarly named PIXCEL constant at 0x0e is a separate
     * value, so matching one never matches the other.
     */
    public static final int ALIVC_SVIDEO_ERROR_MEDIA_NOT_SUPPORTED_PIXEL_FORMAT             = ALIVC_SVIDEO_ERROR_MEDIA_START - 0x0c;
    public static final int ALIVC_SVIDEO_ERROR_MEDIA_PLAYER_INTERNAL                        = ALIVC_SVIDEO_ERROR_MEDIA_START - 0x0d;
    /**
     * Offset 0x0e gives -20004014, distinct from the 0x0c pixel-format code above.
     */
    public static final int ALIVC_SVIDEO_ERROR_MEDIA_NOT_SUPPORTED_PIXCEL_FORMAT            = ALIVC_SVIDEO_ERROR_MEDIA_START - 0x0e;
    public static final int ALIVC_SVIDEO_ERROR_MEDIA_DECODER_CANNOT_WORK                    = ALIVC_SVIDEO_ERROR_MEDIA_START - 0x0f;
    /**
     * Offset 0x10 is 16, giving -20004016.
     */
    public static final int ALIVC_SVIDEO_ERROR_MEDIA_PARSE_INPUT_FILE_FAILED                = ALIVC_SVIDEO_ERROR_MEDIA_START - 0x10;
    public static final int ALIVC_SVIDEO_ERROR_MEDIA_IMAGE_QUEQU_EMPTY                      = ALIVC_SVIDEO_ERROR_MEDIA_START - 0x11;
    public static final int ALIVC_SVIDEO_ERROR_MEDIA_SOUND_QUEQU_EMPTY                      = ALIVC_SVIDEO_ERROR_MEDIA_START - 0x12;
    public static final int ALIVC_SVIDEO_ERROR_MEDIA_AUDIO_PROC_SUPPORT_TWO_INPUTS          = ALIVC_SVIDEO_ERROR_MEDIA_START - 0x13;
    public static final int ALIVC_SVIDEO_ERROR_MEDIA_AUDIO_PROC_INIT_FAILED                 = ALIVC_SVIDEO_ERROR_MEDIA_START - 0x14;
    /**
     * Offset 0x15 is 21, giving -20004021, the largest offset in the media block.
     */
    public static final int ALIVC_SVIDEO_ERROR_MEDIA_MV_PARSE_CONFIG_ERROR                  = ALIVC_SVIDEO_ERROR_MEDIA_START - 0x15;

    //SVideoThumbFetcher定义的错误码
    public static final int ALIVC_SVIDEO_ERROR_THUMB_START                                  = -20007000;
    /**
     * Thumbnail codes subtract from -20007000, so offset 0x01 gives -20007001.
     */
    public static final int ALIVC_SVIDEO_ERROR_THUMB_INTERNAL_LOGIC                         = ALIVC_SVIDEO_ERROR_THUMB_START - 0x01;
    public static final int ALIVC_SVIDEO_ERROR_THUMB_IMAGE_MATRIX_INIT_FAILED               = ALIVC_SVIDEO_ERROR_THUMB_START - 0x02;
    public static final int ALIVC_SVIDEO_ERROR_THUMB_IMAGE_MATRIX_DETAIL_DATA               = ALIVC_SVIDEO_ERROR_THUMB_START - 0x03;
    public static final int ALIVC_SVIDEO_ERROR_THUMB_DECODER_INTERNAL                       = ALIVC_SVIDEO_ERROR_THUMB_START - 0x04;
    public static final int ALIVC_SVIDEO_ERROR_THUMB_VIDEO_STREAM                           = ALIVC_SVIDEO_ERROR_THUMB_START - 0x05;
    public static final int ALIVC_SVIDEO_ERROR_THUMB_TASK_FAILED                            = ALIVC_SVIDEO_ERROR_THUMB_START - 0x06;
    /**
     * Offset 0x07 gives -20007007, the last thumbnail code.
     */
    public static final int ALIVC_SVIDEO_ERROR_THUMB_PREPARE_FAILED                         = ALIVC_SVIDEO_ERROR_THUMB_START - 0x07;

    //SVideoRecorder定义的错误码
    public static final int ALIVC_SVIDEO_ERROR_RECORD_START                                 = -20008000;
    /**
     * Record codes count down from -20008000, so offset 0x01 yields -20008001.
     */
    public static final int ALIVC_SVIDEO_ERROR_RECORD_VIDEO_RGB_FAILED                      = ALIVC_SVIDEO_ERROR_RECORD_START - 0x01;
    public static final int ALIVC_SVIDEO_ERROR_RECORD_VIDEO_DATA_FAILED                     = ALIVC_SVIDEO_ERROR_RECORD_START - 0x02;
    public static final int ALIVC_SVIDEO_ERROR_RECORD_AUDIO_DATA_FAILED                     = ALIVC_SVIDEO_ERROR_RECORD_START - 0x03;
    public static final int ALIVC_SVIDEO_ERROR_RECORD_FINISH_FAILED                         = ALIVC_SVIDEO_ERROR_RECORD_START - 0x04;
    public static final int ALIVC_SVIDEO_ERROR_RECORD_NOT_COMPLETE                          = ALIVC_SVIDEO_ERROR_RECORD_START - 0x05;
    public static final int ALIVC_SVIDEO_ERROR_RECORD_ENCODER_INIT_FAILED                   = ALIVC_SVIDEO_ERROR_RECORD_START - 0x06;
    public static final int ALIVC_SVIDEO_ERROR_RECORD_RECORDER_NOT_READY                    = ALIVC_SVIDEO_ERROR_RECORD_START - 0x07;
    /**
     * Offset 0x08 gives -20008008, the last record code.
     */
    public static final int ALIVC_SVIDEO_ERROR_RECORD_MAX_DURATION                          = ALIVC_SVIDEO_ERROR_RECORD_START - 0x08;

    //SVideoCaputre定义的错误码
    public static final int ALIVC_SVIDEO_ERROR_IO_START                                     = -20005000;
    /**
     * Capture and IO codes count down from -20005000, so offset 0x01 gives -20005001.
     */
    public static final int ALIVC_SVIDEO_ERROR_IO_START_PREVIEW_FAILED                      = ALIVC_SVIDEO_ERROR_IO_START - 0x01;
    public static final int ALIVC_SVIDEO_ERROR_IO_OPEN_CAMERA_FAILED                        = ALIVC_SVIDEO_ERROR_IO_START - 0x02;
    public static final int ALIVC_SVIDEO_ERROR_IO_SWITCH_CAMERA                             = ALIVC_SVIDEO_ERROR_IO_START - 0x03;
    public static final int ALIVC_SVIDEO_ERROR_IO_CREATE_TEMP_FILE_FAILED                   = ALIVC_SVIDEO_ERROR_IO_START - 0x04;
    public static final int ALIVC_SVIDEO_ERROR_IO_AUDIO_RECORD_FAILED                       = ALIVC_SVIDEO_ERROR_IO_START - 0x05;
    public static final int ALIVC_SVIDEO_ERROR_IO_CAMERA_SET_PARAM                          = ALIVC_SVIDEO_ERROR_IO_START - 0x06;
    public static final int ALIVC_SVIDEO_ERROR_IO_CAMERA_NOT_OPEN                           = ALIVC_SVIDEO_ERROR_IO_START - 0x07;
    /**
     * Offset 0x08 gives -20005008, the last code in the IO block.
     */
    public static final int ALIVC_SVIDEO_ERROR_IO_NOT_SUPPORTED_CAMERA_TYPE                 = ALIVC_SVIDEO_ERROR_IO_START - 0x08;

    //权限相关错误码
    public static final int ALIVC_SVIDEO_ERROR_PERMISSION_START                             = -20001000;

    //AliyunEffect定义的错误码
    public static final int ALIVC_SVIDEO_ERROR_EFFECT_NOT_PAY                               = ALIVC_SVIDEO_ERROR_PERMISSION_START - 0x02;
    /**
     * The permission start serves several groups. Offset 0x01 is the license code, 0x02 to 0x05
     * are effect codes, 0x06 is the device-permission code and 0x07 to 0x08 are music codes. This
     * one is -20001003.
     */
    public static final int ALIVC_SVIDEO_ERROR_EFFECT_NO_RESOURCE                           = ALIVC_SVIDEO_ERROR_PERMISSION_START - 0x03;
    public static final int ALIVC_SVIDEO_ERROR_EFFECT_USE_NOT_OVERRIDE                      = ALIVC_SVIDEO_ERROR_PERMISSION_START - 0x04;
    /**
     * Offset 0x05 gives -20001005, the last effect code. Offset 0x06 is already taken by the
     * device-permission code declared later.
     */
    public static final int ALIVC_SVIDEO_ERROR_EFFECT_USE_FAILED                            = ALIVC_SVIDEO_ERROR_PERMISSION_START - 0x05;

    //LDTimeEffectProcessorDynamicCallback定义的错误码
    public static final int ALIVC_SVIDEO_ERROR_TRES_START                                   = -20002000;
    /**
     * Codes here subtract from -20002000, so offset 0x01 gives -20002001.
     */
    public static final int ALIVC_SVIDEO_ERROR_TRES_PLAYER_UNPREPARED                       = ALIVC_SVIDEO_ERROR_TRES_START - 0x01;
    public static final int ALIVC_SVIDEO_ERROR_TRES_START_MULTI                             = ALIVC_SVIDEO_ERROR_TRES_START - 0x02;
    public static final int ALIVC_SVIDEO_ERROR_TRES_AUDIO_INPUTS_INVALID                    = ALIVC_SVIDEO_ERROR_TRES_START - 0x03;
    public static final int ALIVC_SVIDEO_ERROR_TRES_SCREENRENDER_INVALID                    = ALIVC_SVIDEO_ERROR_TRES_START - 0x04;
    /**
     * Offset 0x05 gives -20002005.
     */
    public static final int ALIVC_SVIDEO_ERROR_TRES_DUPLICATE_ADD_EFFECT                    = ALIVC_SVIDEO_ERROR_TRES_START - 0x05;
    /**
     * Offset 0x06 gives -20002006, the last code in this block.
     */
    public static final int ALIVC_SVIDEO_ERROR_TRES_INVALID_STATE                           = ALIVC_SVIDEO_ERROR_TRES_START - 0x06;

    //AliyunMusic定义的错误码
    public static final int ALIVC_SVIDEO_ERROR_MUSIC_NOT_SUPPORT                            = ALIVC_SVIDEO_ERROR_PERMISSION_START - 0x08;
    /**
     * Declared after the 0x08 music code but uses 0x07, giving -20001007. The music constants also
     * share the permission start, not a block of their own.
     */
    public static final int ALIVC_SVIDEO_ERROR_MUSIC_PARAM                                  = ALIVC_SVIDEO_ERROR_PERMISSION_START - 0x07;

    //AliyunOther定义的错误码
    public static final int ALIVC_SVIDEO_ERROR_OTHER_START                                  = -20006000;
    /**
     * Codes here subtract from -20006000, so offset 0x01 gives -20006001.
     */
    public static final int ALIVC_SVIDEO_ERROR_OTHER_PHONE_CALL                             = ALIVC_SVIDEO_ERROR_OTHER_START - 0x01;
    /**
     * Offset 0x02 gives -20006002.
     */
    public static final int ALIVC_SVIDEO_ERROR_OTHER_RESIGN_ACTIVE                         = ALIVC_SVIDEO_ERROR_OTHER_START - 0x02;

    //LDTimeEffectProcessorStaticCallback定义的错误码
    public static final int ALIVC_SVIDEO_ERROR_TRANSCODE_START                              = -20010000;
    /**
     * Transcode codes count down from -20010000, so offset 0x01 gives -20010001.
     */
    public static final int ALIVC_SVIDEO_ERROR_TRANSCODE_ILLEGAL_CROP_STATE                 = ALIVC_SVIDEO_ERROR_TRANSCODE_START - 0x01;
    public static final int ALIVC_SVIDEO_ERROR_TRANSCODE_CROP_PARAM                         = ALIVC_SVIDEO_ERROR_TRANSCODE_START - 0x02;
    public static final int ALIVC_SVIDEO_ERROR_TRANSCODE_BACKGROUND                         = ALIVC_SVIDEO_ERROR_TRANSCODE_START - 0x03;
    /**
     * Offset 0x04 gives -20010004, the last transcode code.
     */
    public static final int ALIVC_SVIDEO_ERROR_TRANSCODE_INIT_PARAM_INVALID                 = ALIVC_SVIDEO_ERROR_TRANSCODE_START - 0x04;

    //MvMuxer定义的错误码
    public static final int ALIVC_SVIDEO_ERROR_MIX_START                                     = -20009000;
    /**
     * Mix codes count down from -20009000, so this single code is -20009001.
     */
    public static final int ALIVC_SVIDEO_ERROR_MIX_LAYOUT                                    = ALIVC_SVIDEO_ERROR_MIX_START - 0x01;

    //Aliyun合成相关错误码
    public static final int ALIVC_SVIDEO_ERROR_EDITOR_ERROR_START                           = -20011000;
    /**
     * Editor codes count down from -20011000, so offset 0x01 gives -20011001.
     */
    public static final int ALIVC_SVIDEO_ERROR_EDITOR_SYSTEM                                = ALIVC_SVIDEO_ERROR_EDITOR_ERROR_START - 0x01;
    /**
     * Offset 0x02 gives -20011002, the value reused by SVIDEO_EDITOR_PREPARE_ERROR.
     */
    public static final int ALIVC_SVIDEO_ERROR_EDITOR_PREPARE                               = ALIVC_SVIDEO_ERROR_EDITOR_ERROR_START - 0x02;
    public static final int ALIVC_SVIDEO_ERROR_EDITOR_START                                 = ALIVC_SVIDEO_ERROR_EDITOR_ERROR_START - 0x03;
    public static final int ALIVC_SVIDEO_ERROR_EDITOR_STOP                                  = ALIVC_SVIDEO_ERROR_EDITOR_ERROR_START - 0x04;
    public static final int ALIVC_SVIDEO_ERROR_EDITOR_PAUSE                                 = ALIVC_SVIDEO_ERROR_EDITOR_ERROR_START - 0x05;
    public static final int ALIVC_SVIDEO_ERROR_EDITOR_RESUME                                = ALIVC_SVIDEO_ERROR_EDITOR_ERROR_START - 0x06;
    /**
     * Offset 0x07 gives -20011007, which SVIDEO_EDITOR_SEEK_ERROR reuses.
     */
    public static final int ALIVC_SVIDEO_ERROR_EDITOR_SEEK                                  = ALIVC_SVIDEO_ERROR_EDITOR_ERROR_START - 0x07;
    public static final int ALIVC_SVIDEO_ERROR_EDITOR_TIME_EFFECT_NOT_SUPPORT               = ALIVC_SVIDEO_ERROR_EDITOR_ERROR_START - 0x08;
    public static final int ALIVC_SVIDEO_ERROR_EDITOR_INIT_FAILED                           = ALIVC_SVIDEO_ERROR_EDITOR_ERROR_START - 0x09;
    public static final int ALIVC_SVIDEO_ERROR_EDITOR_SET_MODE_UNINIT_FAILED                = ALIVC_SVIDEO_ERROR_EDITOR_ERROR_START - 0x0a;
    public static final int ALIVC_SVIDEO_ERROR_EDITOR_SET_MODE_DISPLAY_NONE                 = ALIVC_SVIDEO_ERROR_EDITOR_ERROR_START - 0x0b;
    /**
     * Offset 0x0c gives -20011012, reused by SVIDEO_EDITOR_SEEK_IN_OFFSET.
     */
    public static final int ALIVC_SVIDEO_ERROR_EDITOR_SEEK_IN_OFFSET                        = ALIVC_SVIDEO_ERROR_EDITOR_ERROR_START - 0x0c;
    public static final int ALIVC_SVIDEO_ERROR_EDITOR_SET_DISPLAY_FAILED                    = ALIVC_SVIDEO_ERROR_EDITOR_ERROR_START - 0x0d;
    /**
     * Offset 0x0e gives -20011014.
     */
    public static final int ALIVC_SVIDEO_ERROR_EDITOR_FILE_NOT_EXIST                        = ALIVC_SVIDEO_ERROR_EDITOR_ERROR_START - 0x0e;
    public static final int ALIVC_SVIDEO_ERROR_EDITOR_PARSE_RESOURCE_FAILED                 = ALIVC_SVIDEO_ERROR_EDITOR_ERROR_START - 0x0f;
    public static final int ALIVC_SVIDEO_ERROR_EDITOR_VIEW_TYPE_NOT_SUPPORTED               = ALIVC_SVIDEO_ERROR_EDITOR_ERROR_START - 0x10;
    public static final int ALIVC_SVIDEO_ERROR_EDITOR_DEMUX_FILE_FAILED                     = ALIVC_SVIDEO_ERROR_EDITOR_ERROR_START - 0x11;
    /**
     * Offset 0x12 is 18, giving -20011018.
     */
    public static final int ALIVC_SVIDEO_ERROR_EDITOR_COMPOSE_STATUS_ERROR                  = ALIVC_SVIDEO_ERROR_EDITOR_ERROR_START - 0x12;
    public static final int ALIVC_SVIDEO_ERROR_EDITOR_ILLEGAL_EDITOR_STATE                  = ALIVC_SVIDEO_ERROR_EDITOR_ERROR_START - 0x13;
    public static final int ALIVC_SVIDEO_ERROR_EDITOR_INVALID_COMPOSE                       = ALIVC_SVIDEO_ERROR_EDITOR_ERROR_START - 0x14;
    public static final int ALIVC_SVIDEO_ERROR_EDITOR_COMPOSE_INIT_FAILED                   = ALIVC_SVIDEO_ERROR_EDITOR_ERROR_START - 0x15;
    public static final int ALIVC_SVIDEO_ERROR_EDITOR_TRANSITION_DURATION_INVALID           = ALIVC_SVIDEO_ERROR_EDITOR_ERROR_START - 0x16;
    public static final int ALIVC_SVIDEO_ERROR_EDITOR_COMPOSE_NULL                          = ALIVC_SVIDEO_ERROR_EDITOR_ERROR_START - 0x17;
    /**
     * Offset 0x18 is 24, giving -20011024, the deepest editor code.
     * SVIDEO_EDITOR_NATIVE_NOT_INITED reuses this value.
     */
    public static final int ALIVC_SVIDEO_ERROR_EDITOR_NATIVE_NOT_INITED                     = ALIVC_SVIDEO_ERROR_EDITOR_ERROR_START - 0x18;

    //参数校验
    public static final int ALIVC_SVIDEO_ERROR_PARAM_START                                  = -20003000;
    /**
     * Parameter-check codes count down from -20003000, so offset 0x01 gives -20003001.
     */
    public static final int ALIVC_SVIDEO_ERROR_PARAM_PARAMETER                              = ALIVC_SVIDEO_ERROR_PARAM_START - 0x01;    // parameter 为空
    public static final int ALIVC_SVIDEO_ERROR_PARAM_INVALID_ARGUMENTS                      = ALIVC_SVIDEO_ERROR_PARAM_START - 0x02;    // 参数非法
    public static final int ALIVC_SVIDEO_ERROR_PARAM_PATH_NULL                              = ALIVC_SVIDEO_ERROR_PARAM_START - 0x03;    // 文件路径为空
    public static final int ALIVC_SVIDEO_ERROR_PARAM_VIDEO_PATH_NULL                        = ALIVC_SVIDEO_ERROR_PARAM_START - 0x04;    // 视频文件路径 为空
    public static final int ALIVC_SVIDEO_ERROR_PARAM_FILE_NOT_EXISTS                        = ALIVC_SVIDEO_ERROR_PARAM_START - 0x05;    // 文件 不存在
    /**
     * Offset 0x06 gives -20003006.
     */
    public static final int ALIVC_SVIDEO_ERROR_PARAM_CLIP_INDEX_INVALID                     = ALIVC_SVIDEO_ERROR_PARAM_START - 0x06;    // 片段 索引异常，不能小于0，也不能超过添加的片段个数
    public static final int ALIVC_SVIDEO_ERROR_PARAM_CLIP_INVALID                           = ALIVC_SVIDEO_ERROR_PARAM_START - 0x07;    // 片段 非法
    public static final int ALIVC_SVIDEO_ERROR_PARAM_NO_CLIP                                = ALIVC_SVIDEO_ERROR_PARAM_START - 0x08;    // 没有添加片段
    public static final int ALIVC_SVIDEO_ERROR_PARAM_SIZE_INVALID                           = ALIVC_SVIDEO_ERROR_PARAM_START - 0x09;    // 输出分辨率问题异常
    public static final int ALIVC_SVIDEO_ERROR_PARAM_AUDIO_VIDEO_DURATION_INVALID           = ALIVC_SVIDEO_ERROR_PARAM_START - 0x0a;    // 音视频时长异常 小于0，也不能超过视频时长
    /**
     * Offset 0x0b gives -20003011.
     */
    public static final int ALIVC_SVIDEO_ERROR_PARAM_GIF_FILE_PATH_INVALID                  = ALIVC_SVIDEO_ERROR_PARAM_START - 0x0b;    // GIF文件路径 为空
    public static final int ALIVC_SVIDEO_ERROR_PARAM_RESOURCE_PARSE_INVALID                 = ALIVC_SVIDEO_ERROR_PARAM_START - 0x0c;    // 资源解析出问题
    public static final int ALIVC_SVIDEO_ERROR_PARAM_IMAGE_FILE_PATH_INVALID                = ALIVC_SVIDEO_ERROR_PARAM_START - 0x0d;    // 图片文件路径 问题
    public static final int ALIVC_SVIDEO_ERROR_PARAM_FILTER_FILE_PATH_INVALID               = ALIVC_SVIDEO_ERROR_PARAM_START - 0x0e;    // 滤镜文件路径 无效
    public static final int ALIVC_SVIDEO_ERROR_PARAM_PICTURE_SIZE                           = ALIVC_SVIDEO_ERROR_PARAM_START - 0x0f;    // 图片大小异常
    public static final int ALIVC_SVIDEO_ERROR_PARAM_IMAGE_WATERMARK_NULL                   = ALIVC_SVIDEO_ERROR_PARAM_START - 0x10;    // 参数watermark 为空或者时长小于0
    public static final int ALIVC_SVIDEO_ERROR_PARAM_INVALID_CANVAS                         = ALIVC_SVIDEO_ERROR_PARAM_START - 0x11;    // canvas　参数非法
    public static final int ALIVC_SVIDEO_ERROR_PARAM_CONFLICT_TIME_INTERVAL                 = ALIVC_SVIDEO_ERROR_PARAM_START - 0x12;    // 水印时间区间冲突
    public static final int ALIVC_SVIDEO_ERROR_PARAM_PROJECT_NULL                           = ALIVC_SVIDEO_ERROR_PARAM_START - 0x13;    // 参数Project　为空
    /**
     * Offset 0x14 is 20, giving -20003020.
     */
    public static final int ALIVC_SVIDEO_ERROR_PARAM_ADD_MEDIA_SOURCE_FAILED                = ALIVC_SVIDEO_ERROR_PARAM_START - 0x14;    // 添加源失败（返回错误id = -1）
    public static final int ALIVC_SVIDEO_ERROR_PARAM_OUTOUT_PATH_INVALID                    = ALIVC_SVIDEO_ERROR_PARAM_START - 0x15;    // 输出文件地址为空异常
    /**
     * Offset 0x16 is 22, giving -20003022, the last parameter-check code.
     */
    public static final int ALIVC_SVIDEO_ERROR_PARAM_MV_FILE_PATH_INVALID                   = ALIVC_SVIDEO_ERROR_PARAM_START - 0x16;    // mv 路径异常

    /**
     * This code uses offset 0x01 of the permission start, giving -20001001. It is declared far
     * from the other permission codes, so scan the whole file for that start before picking a free
     * offset.
     */
    public static final int ALIVC_SVIDEO_ERROR_LICENSE_FAILED                               = ALIVC_SVIDEO_ERROR_PERMISSION_START - 0x01;
    /**
     * Offset 0x06 gives -20001006. It fills the gap between the effect codes (0x02 to 0x05) and
     * the music codes (0x07 to 0x08).
     */
    public static final int ALIVC_SVIDEO_ERROR_PERM_NO_DEVICE_PERMISSION                    = ALIVC_SVIDEO_ERROR_PERMISSION_START - 0x06;

    /**
     * Upload codes count down from -20012000, the deepest SVIDEO start in the file.
     */
    public static final int ALIVC_SVIDEO_ERROR_UPLOAD_START                                 = -20012000;
    /**
     * Offset 0x01 gives -20012001.
     */
    public static final int ALIVC_SVIDEO_ERROR_UPLOAD_FAILED                                = ALIVC_SVIDEO_ERROR_UPLOAD_START - 0x01;
    public static final int ALIVC_SVIDEO_ERROR_UPLOAD_VOD_NULL                              = ALIVC_SVIDEO_ERROR_UPLOAD_START - 0x02;
    /**
     * Offset 0x03 gives -20012003, the last upload code.
     */
    public static final int ALIVC_SVIDEO_ERROR_UPLOAD_VOD_STATE                             = ALIVC_SVIDEO_ERROR_UPLOAD_START - 0x03;



    /*******************************************************************************************/

    /**
     * 参数错误
     */
    public static final int SVIDEO_EDITOR_INVALID_PARAM = ALIVC_COMMON_INVALID_PARAM;

    /**
     * 状态错误
     */
    public static final int SVIDEO_EDITOR_INVALID_STATE = ALIVC_COMMON_INVALID_STATE;

    /**
     * 起始值
     */
    public static final int SVIDEO_EDITOR_ERROR_START = 0x10000000;


    /**
     * prepare失败错误码
     */
    public static final int SVIDEO_EDITOR_PREPARE_ERROR = ALIVC_SVIDEO_ERROR_EDITOR_PREPARE;
    /**
     * start 失败错误码
     */
    public static final int SVIDEO_EDITOR_START_ERROR = ALIVC_SVIDEO_ERROR_EDITOR_START;
    /**
     * stop 失败错误码
     */
    public static final int SVIDEO_EDITOR_STOP_ERROR = ALIVC_SVIDEO_ERROR_EDITOR_STOP;
    /**
     * pause失败错误码
     */
    public static final int SVIDEO_EDITOR_PAUSE_ERROR = ALIVC_SVIDEO_ERROR_EDITOR_PAUSE;
    /**
     * resume失败错误码
     */
    public static final int SVIDEO_EDITOR_RESUME_ERROR = ALIVC_SVIDEO_ERROR_EDITOR_RESUME;
    /**
     * seek失败错误码
     */
    public static final int SVIDEO_EDITOR_SEEK_ERROR = ALIVC_SVIDEO_ERROR_EDITOR_SEEK;

    /**
     * 加特效失败错误码
     */
    public static final int SVIDEO_EDITOR_TIME_EFFECT_NOT_SUPPORT = ALIVC_SVIDEO_ERROR_EDITOR_TIME_EFFECT_NOT_SUPPORT;
    /**
     * 初始化失败错误码
     */
    public static final int SVIDEO_EDITOR_INIT_FAILED = ALIVC_SVIDEO_ERROR_EDITOR_INIT_FAILED;

    /**
     * Reuses -20011010 (offset 0x0a of the editor block). The alias and its source always compare
     * equal.
     */
    public static final int SVIDEO_EDITOR_SET_MODE_UNINIT_FAILED = ALIVC_SVIDEO_ERROR_EDITOR_SET_MODE_UNINIT_FAILED;

    /**
     * Reuses -20011011 (offset 0x0b). A change to the source constant carries over to this alias
     * when both are recompiled.
     */
    public static final int SVIDEO_EDITOR_SET_MODE_DISPLAY_NONE = ALIVC_SVIDEO_ERROR_EDITOR_SET_MODE_DISPLAY_NONE;

    /**
     * seek时间不在有效范围
     */
    public static final int SVIDEO_EDITOR_SEEK_IN_OFFSET = ALIVC_SVIDEO_ERROR_EDITOR_SEEK_IN_OFFSET;

    /**
     * Reuses -20011013 (offset 0x0d of the editor block).
     */
    public static final int SVIDEO_EDITOR_SET_DISPLAY_FAILED = ALIVC_SVIDEO_ERROR_EDITOR_SET_DISPLAY_FAILED;

    /**
     * 文件不存在
     */
    public static final int SVIDEO_EDITOR_FILE_NOT_EXIST = ALIVC_SVIDEO_ERROR_EDITOR_FILE_NOT_EXIST;


    /**
     * 参数解析失败
     */
    public static final int SVIDEO_EDITOR_PARSE_RESOURCE_FAILED = ALIVC_SVIDEO_ERROR_EDITOR_PARSE_RESOURCE_FAILED;

    /**
     * 不支持的view类型
     */
    public static final int SVIDEO_EDITOR_VIEW_TYPE_NOT_SUPPORTED = ALIVC_SVIDEO_ERROR_EDITOR_VIEW_TYPE_NOT_SUPPORTED;


    /**
     * Native未完成init
     */
    public static final int SVIDEO_EDITOR_NATIVE_NOT_INITED = ALIVC_SVIDEO_ERROR_EDITOR_NATIVE_NOT_INITED;
}
