/*
 * Part of this app's in-process replacement of the Firebase Realtime Database (not a Firebase class):
 * maps Java values to tree nodes and back, the way Firebase maps them. Numbers are stored as Long
 * (or Double when not whole), enums by name, lists as children "0", "1"..., and model objects by
 * their public getters (getX / isX) and public fields; nulls and empty maps or lists store nothing.
 * Reading a model object needs a no-argument constructor and fills the public setters and public
 * fields whose names are keys of the data, else a field of the class that a public getter names
 * (LodeOnline's text); other keys are skipped.
 */
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class Mapper {

    private static final int MAX_DEPTH = 500;

    private Mapper() {
    }

    static Object toNode(Object value) {
        return toNode(value, 0);
    }

    private static Object toNode(Object value, int depth) {
        if (depth > MAX_DEPTH) {
            throw new DatabaseException("Exceeded maximum depth of " + MAX_DEPTH + ", which likely indicates there's an object cycle");
        }
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        // Short and Byte are widened to Long here, while Firebase refuses to serialize Short and
        // Byte values.
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            if (Double.isNaN(d) || Double.isInfinite(d)) throw new DatabaseException("Invalid number: " + d);
            return d == Math.rint(d) && Math.abs(d) < 1e15 ? (Object) (long) d : (Object) d;
        }
        // A Character is stored as a one-character String here, while Firebase rejects Characters
        // and asks for Strings.
        if (value instanceof Character) return value.toString();
        if (value instanceof Enum) return ((Enum<?>) value).name();
        TreeMap<String, Object> map = Repo.newMap();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (!(entry.getKey() instanceof String)) {
                    throw new DatabaseException("Maps with non-string keys are not supported");
                }
                putChild(map, (String) entry.getKey(), toNode(entry.getValue(), depth + 1));
            }
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) putChild(map, String.valueOf(i), toNode(list.get(i), depth + 1));
        } else if (value instanceof Collection || value.getClass().isArray() || value instanceof Number) {
            throw new DatabaseException("Serializing " + value.getClass().getName() + " is not supported, please use Lists instead");
        } else {
            // No annotations are read here, so a getter or field marked @Exclude is still written
            // and @PropertyName names are ignored; Firebase honours both.
            Set<String> names = new HashSet<>();
            for (Method method : value.getClass().getMethods()) {
                String name = getterName(method);
                if (name == null || !names.add(name)) continue;
                putChild(map, name, toNode(invoke(method, value), depth + 1));
            }
            for (Field field : value.getClass().getFields()) {
                if (!isProperty(field) || !names.add(field.getName())) continue;
                try {
                    putChild(map, field.getName(), toNode(field.get(value), depth + 1));
                } catch (IllegalAccessException e) {
                    throw new DatabaseException("Could not read field " + field.getName(), e);
                }
            }
        }
        return map.isEmpty() ? null : map;
    }

    private static void putChild(TreeMap<String, Object> map, String key, Object node) {
        Repo.checkKey(key);
        if (node != null) map.put(key, node);
    }

    private static String getterName(Method method) {
        if (Modifier.isStatic(method.getModifiers()) || method.isBridge() || method.isSynthetic()
                || method.getParameterTypes().length != 0 || method.getReturnType() == void.class
                || method.getDeclaringClass() == Object.class) {
            return null;
        }
        String name = method.getName();
        if (name.startsWith("get") && name.length() > 3) return propertyName(name.substring(3));
        boolean isBoolean = method.getReturnType() == boolean.class || method.getReturnType() == Boolean.class;
        if (name.startsWith("is") && name.length() > 2 && isBoolean) return propertyName(name.substring(2));
        return null;
    }

    private static String setterName(Method method) {
        if (Modifier.isStatic(method.getModifiers()) || method.isBridge() || method.isSynthetic()
                || method.getParameterTypes().length != 1) {
            return null;
        }
        String name = method.getName();
        return name.startsWith("set") && name.length() > 3 ? propertyName(name.substring(3)) : null;
    }

    /** "TextGender" gives "textGender", "URL" gives "url", "mKey" stays "mKey". */
    private static String propertyName(String name) {
        char[] chars = name.toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
            chars[i] = Character.toLowerCase(chars[i]);
        }
        return new String(chars);
    }

    private static boolean isProperty(Field field) {
        int modifiers = field.getModifiers();
        return !Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers);
    }

    private static Object invoke(Method method, Object target, Object... args) {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            throw new DatabaseException("Failed to invoke " + method.getName(), cause);
        } catch (IllegalAccessException e) {
            throw new DatabaseException("Failed to invoke " + method.getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    static <T> T fromNode(Object node, Class<T> type) {
        return (T) convert(node, type);
    }

    private static Object convert(Object node, Type type) {
        if (node == null) return null;
        if (type instanceof ParameterizedType) {
            Class<?> raw = (Class<?>) ((ParameterizedType) type).getRawType();
            Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
            if (raw.isAssignableFrom(ArrayList.class)) return toList(node, arguments[0]);
            if (raw.isAssignableFrom(HashMap.class)) {
                if (arguments[0] != String.class) throw new DatabaseException("Only Maps with string keys are supported");
                return toMap(node, arguments[1]);
            }
            throw new DatabaseException("Class " + raw.getName() + " has generic type parameters, which are not supported");
        }
        if (!(type instanceof Class)) return convert(node, Object.class);
        Class<?> c = (Class<?>) type;
        if (c == Object.class) return plain(node);
        if (c == String.class) {
            if (node instanceof String) return node;
            throw cannotConvert(node, c);
        }
        if (c == Boolean.class || c == boolean.class) {
            if (node instanceof Boolean) return node;
            throw cannotConvert(node, c);
        }
        if (c.isPrimitive() || Number.class.isAssignableFrom(c)) return toNumber(node, c);
        if (c.isEnum()) {
            if (node instanceof String) {
                for (Object constant : c.getEnumConstants()) {
                    if (((Enum<?>) constant).name().equals(node)) return constant;
                }
                throw new DatabaseException("Could not find enum value of " + c.getName() + " for value \"" + node + "\"");
            }
            throw cannotConvert(node, c);
        }
        if (c.isAssignableFrom(ArrayList.class)) return toList(node, Object.class);
        if (c.isAssignableFrom(HashMap.class)) return toMap(node, Object.class);
        if (c.isArray() || c.isInterface() || Modifier.isAbstract(c.getModifiers())) {
            throw new DatabaseException("Class " + c.getName() + " is not supported for deserialization");
        }
        return toBean(node, c);
    }

    private static Object toNumber(Object node, Class<?> c) {
        if (!(node instanceof Number)) throw cannotConvert(node, c);
        Number number = (Number) node;
        if (c == Integer.class || c == int.class) {
            if (number.doubleValue() < Integer.MIN_VALUE || number.doubleValue() > Integer.MAX_VALUE) {
                throw new DatabaseException("Numeric value out of 32-bit integer range: " + number);
            }
            return number.intValue();
        }
        if (c == Long.class || c == long.class) {
            if (node instanceof Double && (number.doubleValue() < Long.MIN_VALUE || number.doubleValue() > Long.MAX_VALUE)) {
                throw new DatabaseException("Numeric value out of 64-bit long range: " + number);
            }
            return number.longValue();
        }
        if (c == Double.class || c == double.class) return number.doubleValue();
        if (c == Float.class || c == float.class) return number.floatValue();
        throw new DatabaseException("Deserializing values to " + c.getSimpleName() + " is not supported");
    }

    private static List<Object> toList(Object node, Type elementType) {
        if (!(node instanceof Map)) throw new DatabaseException("Expected a List while deserializing, but got a " + node.getClass());
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, Object> entry : Repo.castMap(node).entrySet()) {
            Integer index = Repo.index(entry.getKey());
            if (index == null || index < 0) {
                throw new DatabaseException("Expected a List while deserializing, but got a " + HashMap.class);
            }
            while (list.size() < index) list.add(null);
            list.add(convert(entry.getValue(), elementType));
        }
        return list;
    }

    private static Map<String, Object> toMap(Object node, Type valueType) {
        if (!(node instanceof Map)) throw new DatabaseException("Expected a Map while deserializing, but got a " + node.getClass());
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : Repo.castMap(node).entrySet()) {
            map.put(entry.getKey(), convert(entry.getValue(), valueType));
        }
        return map;
    }

    /** A node as plain Java values: maps whose keys are the indexes of a list become Lists. */
    private static Object plain(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> map = Repo.castMap(node);
        int max = -1;
        for (String key : map.keySet()) {
            Integer index = Repo.index(key);
            if (index == null || index < 0) {
                max = Integer.MAX_VALUE;
                break;
            }
            max = Math.max(max, index);
        }
        if (max < 2 * map.size()) return toList(node, Object.class);
        return toMap(node, Object.class);
    }

    private static Object toBean(Object node, Class<?> c) {
        if (!(node instanceof Map)) throw cannotConvert(node, c);
        Object bean;
        try {
            Constructor<?> constructor = c.getDeclaredConstructor();
            constructor.setAccessible(true);
            bean = constructor.newInstance();
        } catch (NoSuchMethodException e) {
            throw new DatabaseException("Class " + c.getName() + " does not define a no-argument constructor.", e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            throw new DatabaseException("Could not create " + c.getName(), cause);
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Could not create " + c.getName(), e);
        }
        Map<String, Method> setters = new HashMap<>();
        for (Method method : c.getMethods()) {
            String name = setterName(method);
            if (name != null && !setters.containsKey(name)) setters.put(name, method);
        }
        for (Map.Entry<String, Object> entry : Repo.castMap(node).entrySet()) {
            Method setter = setters.get(entry.getKey());
            if (setter != null) {
                invoke(setter, bean, convert(entry.getValue(), setter.getGenericParameterTypes()[0]));
                continue;
            }
            try {
                Field field = c.getField(entry.getKey());
                if (!isProperty(field) || Modifier.isFinal(field.getModifiers())) continue;
                field.set(bean, convert(entry.getValue(), field.getGenericType()));
            } catch (NoSuchFieldException e) {
                setGetterField(bean, c, entry.getKey(), entry.getValue());
            } catch (IllegalAccessException e) {
                throw new DatabaseException("Could not set field " + entry.getKey(), e);
            }
        }
        return bean;
    }

    /** A non-public field is filled only when a public getter names it; else the value is skipped. */
    private static void setGetterField(Object bean, Class<?> c, String name, Object node) {
        // When no getter names the key, the value is dropped silently here, while Firebase logs a
        // warning that no setter or field was found for it.
        for (Method method : c.getMethods()) {
            if (!name.equals(getterName(method))) continue;
            try {
                Field field = c.getDeclaredField(name);
                if (!isProperty(field) || Modifier.isFinal(field.getModifiers())) return;
                field.setAccessible(true);
                field.set(bean, convert(node, field.getGenericType()));
            } catch (NoSuchFieldException e) {
                // a getter without a field of its name: nothing to fill
            } catch (IllegalAccessException e) {
                throw new DatabaseException("Could not set field " + name, e);
            }
            return;
        }
    }

    private static DatabaseException cannotConvert(Object node, Class<?> c) {
        return new DatabaseException("Can't convert object of type " + node.getClass().getName() + " to type " + c.getName());
    }
}
