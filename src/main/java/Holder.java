public class Holder {}
