package task;

/**
 * What a BaseTask is asked to do; tasks read their range from themselves.
 */
public class TaskRequest {
}
