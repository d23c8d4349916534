package audio

import com.musicg.wave.WaveHeader

/**
 * Format of the recorded PCM frames (channels, bits per sample, sample rate) handed to the musicg
 * detectors.
 */
class RecorderConfig : WaveHeader()
