/*
 * Runs background work on one shared thread pool, reached through a lazily created singleton whose
 * constructor fills the static pool field on first use.
 */
package app.executor;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {
    //volatile  禁止重排序
    public static volatile TaskExecutor instance;
    public static final int CORE_POOL_SIZE=5;
    public static final int MAX_POOL_SIZE=10;
    public static final long KEEP_ALIVE_SECONDS=5;
    //创建一定数量的线程池，
    public static ExecutorService executor=null;
    public TaskExecutor(){
        if(null==executor){
            // Five core threads serve first, and extra threads, up to ten, start only once the
            // 512-slot queue is full. Idle extras stop after five seconds. With all ten threads
            // busy and the queue full, execute throws RejectedExecutionException.
            executor=new ThreadPoolExecutor(
                    CORE_POOL_SIZE,
                    MAX_POOL_SIZE,
                    KEEP_ALIVE_SECONDS,
                    TimeUnit.SECONDS,
                    new ArrayBlockingQueue<>(512));
        }
    }
    /**
     * Get instance of TaskExecutor.
     */
    public static TaskExecutor getInstance() {
        if (instance == null) {
            //同步锁，降低锁碰撞的几率
            synchronized (TaskExecutor.class) {
                //Double-Check,判断第二重
                if (instance == null) {
                    instance = new TaskExecutor();
                }
            }
        }
        return instance;
    }

    /**
     * Executes runnable operations.
     */
    public void execute(Runnable runnable) {
        // When no pool is set, the runnable is dropped silently.
        if (executor != null) {
            executor.execute(runnable);
        }
    }

}
