/*
 * Marks a no-argument method that StatusManager calls by reflection when the empty view, the error
 * view, or either one is clicked.
 */
package app.status.annotation;

import com.banzhi.statusmanager.enums.LoadType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @Description: 反射注入接口方式，注解在方法上，反射出其方法
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface StatusTrigger {
    /**
     * The default BOTH makes the method answer both empty and error clicks.
     */
    LoadType value() default LoadType.BOTH;
}
