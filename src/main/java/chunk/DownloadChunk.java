package chunk;

/**
 * A chunk of a download task, kept by DownloadCache per task id under its start offset.
 */
public class DownloadChunk {
}
