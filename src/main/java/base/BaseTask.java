/*
 * Abstract task with public start and end indexes, run by execute(TaskRequest).
 */
package base;

import task.TaskRequest;

public abstract class BaseTask {

    public int startIndex;

    public int endIndex;

    public abstract void execute(TaskRequest request);

}
